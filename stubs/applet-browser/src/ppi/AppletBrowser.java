/*
 * Stand-in for a web browser with a Java plug-in, which can't be had: it does the browser's part
 * for ppiApplet (the applet's stub and context, in a window), creates the applet and calls
 * init() and start(). Documents the applet asks the browser to show are only printed.
 * Run: java -Dppi.server=127.0.0.1:8089 -cp target/classes:target/test-classes ppi.AppletBrowser
 */
package ppi;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.Image;
import java.awt.Toolkit;
import java.io.File;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

@SuppressWarnings({ "deprecation", "removal" })
public class AppletBrowser extends JFrame implements AppletStub, AppletContext {

    private static final long serialVersionUID = 1L;

    final ppiApplet applet = new ppiApplet();

    AppletBrowser() {
        super("ppi (applet)");
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        setSize(830, 720);
        applet.setStub(this);
        getContentPane().add(applet);
        applet.init();
        applet.start();
        setLocationRelativeTo(null);
        setVisible(true);
    }

    public static void main(String[] args) throws Exception {
        // as the plug-in, accept the javascript: URLs the applet hands to showDocument
        URL.setURLStreamHandlerFactory(p -> !p.equals("javascript") ? null : new URLStreamHandler() {
            protected URLConnection openConnection(URL u) { return null; }
        });
        SwingUtilities.invokeAndWait(AppletBrowser::new);
    }

    // AppletStub: the page holding the applet is the working folder; it has no parameters

    public boolean isActive() { return isShowing(); }

    public URL getDocumentBase() {
        try {
            return new File(".").getAbsoluteFile().toURI().toURL();
        } catch (MalformedURLException e) {
            return null;
        }
    }

    public URL getCodeBase() { return getDocumentBase(); }

    public String getParameter(String name) { return null; }

    public AppletContext getAppletContext() { return this; }

    public void appletResize(int width, int height) { }

    // AppletContext

    public AudioClip getAudioClip(URL url) { return null; }

    public Image getImage(URL url) { return Toolkit.getDefaultToolkit().getImage(url); }

    public Applet getApplet(String name) { return applet; }

    public Enumeration<Applet> getApplets() { return Collections.enumeration(Collections.<Applet>singletonList(applet)); }

    public void showDocument(URL url) { System.out.println("showDocument: " + url); }

    public void showDocument(URL url, String target) { showDocument(url); }

    public void showStatus(String status) { System.out.println(status); }

    public void setStream(String key, InputStream stream) { }

    public InputStream getStream(String key) { return null; }

    public Iterator<String> getStreamKeys() { return Collections.emptyIterator(); }
}
