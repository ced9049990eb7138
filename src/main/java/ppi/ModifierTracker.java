package ppi;

import java.awt.AWTEvent;
import java.awt.Toolkit;
import java.awt.event.AWTEventListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.Vector;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Tracks whether Shift is held, across the whole application: every key and mouse event that AWT
 * dispatches carries the modifier state. The listeners are told (on the event thread) each time the
 * state changes.
 */
class ModifierTracker
{
    private static boolean shift = false;
    private static final Vector<ChangeListener> listeners = new Vector<ChangeListener>();

    static
    {
        Toolkit.getDefaultToolkit().addAWTEventListener(new AWTEventListener() {
            public void eventDispatched(AWTEvent e) {
                // The Shift key's own press/release events decide by their id; any other input
                // event carries the current modifier state.
                if (e instanceof KeyEvent && ((KeyEvent) e).getKeyCode() == KeyEvent.VK_SHIFT)
                    setShift(e.getID() != KeyEvent.KEY_RELEASED);
                else if (e instanceof InputEvent) setShift(((InputEvent) e).isShiftDown());
            }
        }, AWTEvent.KEY_EVENT_MASK | AWTEvent.MOUSE_EVENT_MASK | AWTEvent.MOUSE_MOTION_EVENT_MASK);
    }

    static boolean isShiftDown()
    {
        return shift;
    }

    static void addShiftChangeListener(ChangeListener l)
    {
        listeners.add(l);
    }

    private static void setShift(boolean down)
    {
        if (down == shift) return;
        shift = down;
        ChangeEvent ev = new ChangeEvent(ModifierTracker.class);
        for (ChangeListener l : new Vector<ChangeListener>(listeners)) l.stateChanged(ev);
    }
}
