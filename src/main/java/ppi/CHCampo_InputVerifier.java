package ppi;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.InputVerifier;
import javax.swing.JComponent;

/**
 * Shared verifier of the typed fields (CFLib.CHInputVerifier): a refused value keeps the focus in
 * its field (the validator shows the message); a good one is stored in the field.
 */
class CHCampo_InputVerifier extends InputVerifier
{
	/**
	 * The field being typed in, if any (CBData cancels it).
	 */
	static CHCampo editing;

	private final FocusAdapter foco = new FocusAdapter()
	{
		public void focusGained(FocusEvent e)
		{
			editing = campo((JComponent) e.getComponent());
		}
	};

	/**
	 * Keys the field's validator refuses are not typed.
	 */
	private final KeyAdapter teclas = new KeyAdapter()
	{
		public void keyTyped(KeyEvent e)
		{
			CHCampo c = campo((JComponent) e.getComponent());
			char k = e.getKeyChar();
			if (c instanceof CHCampo_Text && ((CHCampo_Text) c).vld != null
				&& !Character.isISOControl(k) && !((CHCampo_Text) c).vld.acceptKey(k))
				e.consume();
		}
	};

	/**
	 * Binds widget c to field f (the last field bound to a widget is the one that counts).
	 */
	void liga(JComponent c, CHCampo f)
	{
		if (campo(c) == null)
		{
			c.addFocusListener(foco);
			c.addKeyListener(teclas);
		}
		c.putClientProperty(CHCampo.class, f);
		c.setInputVerifier(this);
	}

	static CHCampo campo(JComponent c)
	{
		return (CHCampo) c.getClientProperty(CHCampo.class);
	}

	public boolean verify(JComponent c)
	{
		CHCampo f = campo(c);
		return f == null || f.ler(false) != null;
	}

	public boolean shouldYieldFocus(JComponent source, JComponent target)
	{
		CHCampo f = campo(source);
		return f == null || f.sair(true);
	}
}
