/*
 * Each test opens a fresh window through Ihm.main, finds its widgets in the content pane by type
 * and text, clicks buttons on the Swing thread and reads the order list's model. The order tests
 * compare the four menu tables before and after a click, using Dialogues, whose listener closes
 * every dialog and keeps its message. The quit test catches System.exit with a security manager
 * instead of letting the JVM stop.
 */
package fenveRia;

import c.DBConnect;

import java.awt.Component;
import java.awt.Frame;
import java.security.Permission;
import java.sql.Connection;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListModel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import v.Ihm;

/**
 * IhmTest
 * @link test de l'interface graphique Ihm telle que main la lance
 */
class IhmTest {

	/**
	 * Attribut ihm
	 * @link fenetre ouverte par Ihm.main
	 */
	private Ihm ihm;

	/**
	 * Lance l'interface graphique par main et retrouve sa fenetre
	 */
	@BeforeEach
	void lancerIhm() throws Exception {
		Dialogues.messages.clear();
		Ihm.main(null);
		// An empty task run with invokeAndWait returns only after all events already queued on the
		// Swing thread have run, so the window main set up can be found just below.
		SwingUtilities.invokeAndWait(() -> {
		});
		// Windows closed by earlier tests are disposed and no longer visible, so only the new one
		// matches; if several matched, the last one listed would be kept.
		for (Frame fenetre : Frame.getFrames()) {
			if (fenetre instanceof Ihm && fenetre.isVisible()) {
				ihm = (Ihm) fenetre;
			}
		}
	}

	/**
	 * Ferme la fenetre du test
	 */
	@AfterEach
	void fermerIhm() {
		ihm.dispose();
	}

	/**
	 * @return le premier composant de la fenetre du type donne qui repond au critere
	 */
	private <T extends Component> T composant(Class<T> type, Predicate<T> critere) {
		for (Component composant : ihm.getContentPane().getComponents()) {
			if (type.isInstance(composant) && critere.test(type.cast(composant))) {
				return type.cast(composant);
			}
		}
		// Failing with the type name gives a clearer error than returning null and failing later
		// on a null pointer.
		throw new AssertionError("Composant absent de la fenetre : " + type.getSimpleName());
	}

	/**
	 * @return le bouton de la fenetre qui porte le texte donne
	 */
	private JButton bouton(String texte) {
		return composant(JButton.class, bouton -> bouton.getText().equals(texte));
	}

	/**
	 * @return la liste de la commande
	 */
	private JList<?> listeCommande() {
		// The first scroll pane is taken as the order list; its view is cast without a check.
		return (JList<?>) composant(JScrollPane.class, defilement -> true).getViewport().getView();
	}

	/**
	 * @return les lignes de la commande
	 */
	private List<Object> lignes() {
		ListModel<?> modele = listeCommande().getModel();
		List<Object> lignes = new ArrayList<Object>();
		for (int i = 0; i < modele.getSize(); i++) {
			lignes.add(modele.getElementAt(i));
		}
		return lignes;
	}

	/**
	 * Clique sur les boutons donnes, dans l'ordre
	 */
	private void cliquer(String... textes) throws Exception {
		for (String texte : textes) {
			// invokeAndWait returns after the button's action has run, so the next click and the
			// checks see its effect.
			SwingUtilities.invokeAndWait(() -> bouton(texte).doClick());
		}
	}

	/**
	 * @return chaque ligne des quatre tables de eastmaster, sous la forme "table : nom - prix"
	 */
	private List<String> enBase() throws Exception {
		List<String> lignes = new ArrayList<String>();
		Connection connexion = Dialogues.connexionBDD();
		for (String table : Arrays.asList("entree", "plat", "dessert", "boisson")) {
			// Column names are built from the table name, for example nomplat and prixplat; ORDER
			// BY id keeps the before and after lists in a stable order.
			ResultSet resultat = connexion.createStatement().executeQuery("SELECT nom" + table + ", prix" + table + " FROM " + table + " ORDER BY id");
			while (resultat.next()) {
				lignes.add(table + " : " + resultat.getString(1) + " - " + resultat.getDouble(2));
			}
		}
		DBConnect.deconnexionBDD();
		return lignes;
	}

	@Test
	void testDemarrer() {
		composant(JLabel.class, etiquette -> etiquette.getText().equals("Prendre la commande"));
		for (String texte : Arrays.asList("Entrée n° 1", "Entrée n° 2", "Boisson n° 1", "Boisson n° 2", "Plat n° 1",
				"Plat n° 2", "Dessert n° 1", "Dessert n° 2", "Supprimer", "Commander", "Quitter")) {
			bouton(texte);
		}
		Assertions.assertEquals(List.of(), lignes());
	}

	@Test
	void testAjouter() throws Exception {
		cliquer("Entrée n° 1", "Dessert n° 2");
		Assertions.assertEquals(List.of("Entrée : Entrée n°1 - 4.99€", "Dessert : Dessert n°2 - 6.3€"), lignes());
	}

	@Test
	void testSupprimer() throws Exception {
		cliquer("Entrée n° 2", "Plat n° 1", "Boisson n° 1");
		// Index 1 is the Plat n° 1 line, so removing it leaves the first and third lines.
		SwingUtilities.invokeAndWait(() -> listeCommande().setSelectedIndex(1));
		cliquer("Supprimer");
		Assertions.assertEquals(List.of("Entrée : Entrée n°2 - 2.5€", "Boisson : Boisson n°1 - 2.0€"), lignes());
		// With nothing selected, Supprimer must leave the list as it was.
		SwingUtilities.invokeAndWait(() -> listeCommande().clearSelection());
		cliquer("Supprimer");
		Assertions.assertEquals(List.of("Entrée : Entrée n°2 - 2.5€", "Boisson : Boisson n°1 - 2.0€"), lignes());
	}

	@Test
	void testCommanderSansTable() throws Exception {
		cliquer("Plat n° 2");
		List<String> avant = enBase();
		// Clearing here drops the messages from the reads by enBase, so only the dialogs opened by
		// Commander are checked.
		Dialogues.messages.clear();
		cliquer("Commander");
		Assertions.assertEquals(List.of("Veuillez renseigner un numéro de table"), Dialogues.messages);
		Assertions.assertEquals(avant, enBase());
	}

	@Test
	void testCommander() throws Exception {
		List<String> avant = enBase();
		Dialogues.messages.clear();
		SwingUtilities.invokeAndWait(() -> composant(JTextField.class, numeroTable -> true).setText("5"));
		cliquer("Entrée n° 1", "Plat n° 2", "Entrée n° 2", "Boisson n° 1", "Commander");
		Assertions.assertEquals(4, Collections.frequency(Dialogues.messages, "Connexion établie avec succès"));
		List<String> nouvelles = enBase();
		// Each older row is removed once, leaving only the rows Commander inserted, listed table
		// by table rather than in click order.
		avant.forEach(nouvelles::remove);
		Assertions.assertEquals(List.of("entree : Entrée n°1 - 4.99", "entree : Entrée n°2 - 2.5", "plat : Plat n°2 - 9.99",
				"boisson : Boisson n°1 - 2.0"), nouvelles);
		Assertions.assertTrue(Dialogues.messages.contains("La commande a bien été envoyée !"));
		Assertions.assertFalse(Dialogues.messages.contains("Erreur lors de l'envoi des données"));
	}

	@SuppressWarnings("removal")
	@Test
	void testQuitter() throws Exception {
		List<Integer> statuts = new ArrayList<Integer>();
		// The empty checkPermission allows every other action, including resetting the manager in
		// finally; checkExit records the status and throws so the test process keeps running.
		System.setSecurityManager(new SecurityManager() {
			public void checkPermission(Permission permission) {
			}

			public void checkExit(int statut) {
				statuts.add(statut);
				throw new SecurityException("Sortie interceptee par le test");
			}
		});
		try {
			// The exception thrown by checkExit reaches here, wrapped by invokeAndWait, and is
			// ignored on purpose.
			cliquer("Quitter");
		} catch (Exception interceptee) {
		} finally {
			System.setSecurityManager(null);
		}
		// Exactly one exit, with status 0, is expected.
		Assertions.assertEquals(List.of(0), statuts);
	}
}
