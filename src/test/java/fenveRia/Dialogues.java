package fenveRia;

import c.DBConnect;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Toolkit;
import java.awt.event.WindowEvent;
import java.sql.Connection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.FutureTask;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Dialogues (classe)
 * @link ferme les boites de dialogue JOptionPane des tests des leur ouverture et garde leurs messages
 */
final class Dialogues {

	/**
	 * Attribut messages
	 * @link messages des boites de dialogue fermees, dans leur ordre d'ouverture
	 */
	static final List<String> messages = new CopyOnWriteArrayList<String>();

	static {
		// Registered once, when the class is first used; it runs on the Swing event thread for
		// every window of the JVM while tests read messages from their own thread.
		Toolkit.getDefaultToolkit().addAWTEventListener(e -> {
			if (e.getID() == WindowEvent.WINDOW_OPENED && e.getSource() instanceof JDialog dialogue) {
				for (Component composant : dialogue.getContentPane().getComponents()) {
					if (composant instanceof JOptionPane boite) {
						messages.add(String.valueOf(boite.getMessage()));
					}
				}
				// Disposed even without a JOptionPane inside, so no modal dialog is left to block
				// a test.
				dialogue.dispose();
			}
		}, AWTEvent.WINDOW_EVENT_MASK);
	}

	/**
	 * Ouvre la connexion depuis le fil de Swing, comme Ihm : ailleurs, sa boite de dialogue
	 * pourrait etre fermee avant que Dialog.show ne l'attende, et le test resterait bloque
	 * @return la connexion de DBConnect.connexionBDD()
	 */
	static Connection connexionBDD() throws Exception {
		FutureTask<Connection> connexion = new FutureTask<Connection>(DBConnect::connexionBDD);
		SwingUtilities.invokeAndWait(connexion);
		return connexion.get();
	}
}
