package v;

import c.DBConnect;

import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

import m.Boisson;
import m.Dessert;
import m.Entree;
import m.Plat;

/**
 * Ihm (classe)
 * @link interface graphique où se déroule le programme
 */
public class Ihm extends JFrame {
	
	/**
	 * Attribut de la classe Ihm
	 * @link objet contentPane
	 */
	private JPanel contentPane;
	
	/**
	 * Attribut de la classe Ihm
	 * @link objet txtFNumtable
	 */
	private JTextField txtFNumtable;

	/**
	 * Lance l'interface graphique
	 */
	public static void main(String[] args) {
		// Swing components are built and shown on the event dispatch thread; an exception during
		// construction is only printed.
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					Ihm frame = new Ihm();
					frame.setVisible(true);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Construit l'interface graphique
	 */
	public Ihm() {
		// Closing the window ends the whole program, as the Quitter button does.
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setBounds(100, 100, 1280, 720);
		contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		setContentPane(contentPane);
		// With no layout manager, every component added below needs its own setBounds or it stays
		// at zero size and is not seen.
		contentPane.setLayout(null);

		// CREATION TABLEAU AVEUC SCROLLPANE
		DefaultListModel<String> laCommande = new DefaultListModel<String>();
		JScrollPane scrollPane = new JScrollPane();
		scrollPane.setBounds(56, 105, 401, 496);
		contentPane.add(scrollPane);

		// The list keeps its default model until a first item is added, because each add button
		// attaches laCommande only when clicked.
		JList listCommande = new JList();
		scrollPane.setViewportView(listCommande);
		
		// CREATION BOUTON POUR AJOUTER A LA COMMANDE : ENTREE
		final JButton btnEntree1 = new JButton("Entrée n° 1");
		final Entree entree1 = new Entree("Entrée n°1", 4.99);
		// This text is both what the list shows and the key Commander uses to find the item again:
		// its prefix picks the procedure and an exact match picks the object. A double price
		// prints as Java formats it, so 4.99 shows as "4.99€" and 20.00 below as "20.0€".
		final String afficheentree1 = "Entrée : " + entree1.getNomEntree() + " - " + entree1.getPrixEntree() + "€";
		btnEntree1.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				laCommande.addElement(afficheentree1);
				// Setting the same model again on every click changes nothing after the first
				// click, which is the one that attaches it.
				listCommande.setModel(laCommande); // on rajoute le tableau à la liste
			}
		});
		btnEntree1.setBounds(699, 105, 150, 100);
		contentPane.add(btnEntree1);
		
		final JButton btnEntree2 = new JButton("Entrée n° 2");
		Entree entree2 = new Entree("Entrée n°2", 2.50);
		final String afficheentree2 = "Entrée : " + entree2.getNomEntree() + " - " + entree2.getPrixEntree() + "€";
		btnEntree2.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				laCommande.addElement(afficheentree2);
				listCommande.setModel(laCommande); // on rajoute le tableau à la liste
			}
		});
		btnEntree2.setBounds(875, 105, 150, 100);
		contentPane.add(btnEntree2);	

		// CREATION BOUTON POUR AJOUTER A LA COMMANDE : BOISSON
		final JButton btnBoisson1 = new JButton("Boisson n° 1");
		final Boisson boisson1 = new Boisson("Boisson n°1", 2.00);
		// 2.00 is a double, so the list shows "Boisson : Boisson n°1 - 2.0€".
		final String afficheBoisson1 = "Boisson : " + boisson1.getNomBoisson() + " - " + boisson1.getPrixBoisson() + "€";
		btnBoisson1.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				laCommande.addElement(afficheBoisson1);
				listCommande.setModel(laCommande); // on rajoute le tableau à la liste
			}
		});
		btnBoisson1.setBounds(699, 237, 150, 100);
		contentPane.add(btnBoisson1);
		
		final JButton btnBoisson2 = new JButton("Boisson n° 2");
		final Boisson boisson2 = new Boisson("Boisson n°2", 4.00);
		final String afficheBoisson2 = "Boisson : " + boisson2.getNomBoisson() + " - " + boisson2.getPrixBoisson() + "€";
		btnBoisson2.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				laCommande.addElement(afficheBoisson2);
				listCommande.setModel(laCommande); // on rajoute le tableau à la liste
			}
		});
		btnBoisson2.setBounds(875, 237, 150, 100);
		contentPane.add(btnBoisson2);

		// CREATION BOUTON POUR AJOUTER A LA COMMANDE : PLAT
		final JButton btnPlat1 = new JButton("Plat n° 1");
		final Plat plat1 = new Plat("Plat n°1", 20.00);
		final String affichePlat1 = "Plat : " + plat1.getNomPlat() + " - " + plat1.getPrixPlat() + "€";
		btnPlat1.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				laCommande.addElement(affichePlat1);
				listCommande.setModel(laCommande); // on rajoute le tableau à la liste
			}
		});
		btnPlat1.setBounds(699, 371, 150, 100);
		contentPane.add(btnPlat1);
		
		final JButton btnPlat2 = new JButton("Plat n° 2");
		final Plat plat2 = new Plat("Plat n°2", 9.99);
		final String affichePlat2 = "Plat : " + plat2.getNomPlat() + " - " + plat2.getPrixPlat() + "€";
		btnPlat2.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				laCommande.addElement(affichePlat2);
				listCommande.setModel(laCommande); // on rajoute le tableau à la liste
			}
		});
		btnPlat2.setBounds(875, 371, 150, 100);
		contentPane.add(btnPlat2);

		// CREATION BOUTON POUR AJOUTER A LA COMMANDE : DESSERT
		final JButton btnDessert1 = new JButton("Dessert n° 1");
		final Dessert dessert1 = new Dessert("Dessert n°1", 7.5);
		final String afficheDessert1 = "Dessert : " + dessert1.getNomDessert() + " - " + dessert1.getPrixDessert()
				+ "€";
		btnDessert1.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				laCommande.addElement(afficheDessert1);
				listCommande.setModel(laCommande); // on rajoute le tableau à la liste
			}
		});
		btnDessert1.setBounds(699, 501, 150, 100);
		contentPane.add(btnDessert1);
		
		final JButton btnDessert2 = new JButton("Dessert n° 2");
		Dessert dessert2 = new Dessert("Dessert n°2", 6.3);
		final String afficheDessert2 = "Dessert : " + dessert2.getNomDessert() + " - " + dessert2.getPrixDessert()
				+ "€";
		btnDessert2.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				laCommande.addElement(afficheDessert2);
				listCommande.setModel(laCommande); // on rajoute le tableau à la liste
			}
		});
		btnDessert2.setBounds(875, 501, 150, 100);
		contentPane.add(btnDessert2);


		txtFNumtable = new JTextField();
		txtFNumtable.setBounds(197, 62, 50, 25);
		contentPane.add(txtFNumtable);
		txtFNumtable.setColumns(10);
		txtFNumtable.getText();
		
		JLabel lblNumtable = new JLabel("Prise à la table n°");
		lblNumtable.setBounds(56, 67, 150, 15);
		contentPane.add(lblNumtable);

		JLabel lblprendrecommande = new JLabel("Prendre la commande");
		lblprendrecommande.setBounds(327, 11, 462, 50);
		contentPane.add(lblprendrecommande);
		
		// CREATION BOUTON SUPPRIMER AVEC SUPPRESSION D'UN ELEMENT DU TABLEAU SI SELECTIONNE
		JButton btnSupprimer = new JButton("Supprimer");
		btnSupprimer.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// getSelectedIndex gives -1 when nothing is selected.
				int index = listCommande.getSelectedIndex();
				// The cast cannot fail here: a selection needs at least one item, and any item was
				// added after laCommande became the model.
				if (index != -1) {
					((DefaultListModel<String>) listCommande.getModel()).remove(index);
				}
			}
		});
		btnSupprimer.setBounds(56, 620, 150, 50);
		contentPane.add(btnSupprimer);
		
		// CREATION BOUTON COMMANDER
		JButton btnCommander = new JButton("Commander");
		btnCommander.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				
				//CREATION TABLEAU
				List<Object> elements = new ArrayList<Object>();

				//PARCOURS DE LA LIGNE PLUS REMPLISSAGE
				for (int i = 0; i < listCommande.getModel().getSize(); i++) {
					// The items are copied first, so the loop below reads a fixed snapshot of the
					// order.
					Object element = listCommande.getModel().getElementAt(i);
					elements.add(element);
				}
				
				//CONDITION SI TABLE NON RENSEIGNEE
				if (txtFNumtable.getText().equals("")) {
					// Only an exactly empty field stops the send; spaces or any other text pass,
					// and the table number is not read again here. Otherwise each line is sent
					// separately with its own connection, so one order gives one confirmation per
					// line, plus the success message DBConnect shows on each connection.
					JOptionPane.showMessageDialog(null, "Veuillez renseigner un numéro de table");
				}
				
				//PARCOURS DE LA COMMANDE, LIGNE PAR LIGNE
				else for (Object element : elements) {
				//CONDITION SI LE TABLEAU CONTIENT UNE ENTREE
				if ((element.toString().startsWith("Entrée : ")) && !(elements == null)) {
					//INITIALISATION DBCONNECT
					try (Connection connexion = DBConnect.connexionBDD()) {
												
						//PREPARATION DE L'APPEL DE LA PROCEDURE
						CallableStatement stmt = connexion.prepareCall("{call enregistreEntree(?, ?)}");
						
						//DECLARATION VARIABLES ELEMENTS DE LA COMMANDE
						Entree entree = element.equals(afficheentree1) ? entree1 : entree2;
						// Any entry line not equal to the first button's text is recorded as
						// entree2, so a third entry button would also need a case here.
						String nomentree = entree.getNomEntree();    
						double prixentree = entree.getPrixEntree(); 
						
						//DEFINIITION PARAMETRES D'ENTREE POUR LA REQUETE
						stmt.setString(1, nomentree);
						// Parameters are bound by position: 1 is the name and 2 the price, in the
						// order of the two placeholders.
						stmt.setDouble(2, prixentree);
						
						//EXECUTION DE LA REQUETE 
						stmt.executeUpdate();
						
						//FERMETURE DE LA REQUETE
						stmt.close();            

						//FERMETURE DB
						DBConnect.deconnexionBDD();
						
						//MESSAGE D'ALERTE
						JOptionPane.showMessageDialog(null, "La commande a bien été envoyée !");
						
					} catch (SQLException ex) {
						// A failed line is reported and skipped; lines already sent are not undone
						// here, and the loop carries on with the next ones.
						ex.printStackTrace();
						JOptionPane.showMessageDialog(null, "Erreur lors de l'envoi des données");
					}

				
				//CONDITION SI LE TABLEAU CONTIENT UN PLAT
				} else if ((element.toString().startsWith("Plat : ")) && !(elements == null)) {
					//INITIALISATION DBCONNECT
					try (Connection connexion = DBConnect.connexionBDD()) {
												
						//PREPARATION DE L'APPEL DE LA PROCEDURE
						CallableStatement stmt = connexion.prepareCall("{call enregistrePlat(?, ?)}");
						
						//DECLARATION VARIABLES ELEMENTS DE LA COMMANDE
						Plat plat = element.equals(affichePlat1) ? plat1 : plat2;
						// Same rule as for entries: anything other than the first plat's text maps
						// to plat2.
						String nomplat = plat.getNomPlat();    
						double prixplat = plat.getPrixPlat(); 
						
						//DEFINIITION PARAMETRES D'ENTREE POUR LA REQUETE
						stmt.setString(1, nomplat);
						stmt.setDouble(2, prixplat);
						
						//EXECUTION DE LA REQUETE 
						stmt.executeUpdate();
						
						//FERMETURE DE LA REQUETE
						stmt.close();            

						//FERMETURE DB
						DBConnect.deconnexionBDD();
						
						//MESSAGE D'ALERTE
						JOptionPane.showMessageDialog(null, "La commande a bien été envoyée !");
						
					} catch (SQLException ex) {
						ex.printStackTrace();
						JOptionPane.showMessageDialog(null, "Erreur lors de l'envoi des données");
					}
					
				//CONDITION SI LE TABLEAU CONTIENT UN DESSERT
				} else if ((element.toString().startsWith("Dessert : ")) && !(elements == null)) {
					//INITIALISATION DBCONNECT
					try (Connection connexion = DBConnect.connexionBDD()) {
												
						//PREPARATION DE L'APPEL DE LA PROCEDURE
						CallableStatement stmt = connexion.prepareCall("{call enregistreDessert(?, ?)}");
						
						//DECLARATION VARIABLES ELEMENTS DE LA COMMANDE
						Dessert dessert = element.equals(afficheDessert1) ? dessert1 : dessert2;
						// Same rule: anything other than the first dessert's text maps to
						// dessert2.
						String nomdessert = dessert.getNomDessert();    
						double prixdessert = dessert.getPrixDessert(); 
						
						//DEFINIITION PARAMETRES D'ENTREE POUR LA REQUETE
						stmt.setString(1, nomdessert);
						stmt.setDouble(2, prixdessert);
						
						//EXECUTION DE LA REQUETE 
						stmt.executeUpdate();
						
						//FERMETURE DE LA REQUETE
						stmt.close();            

						//FERMETURE DB
						DBConnect.deconnexionBDD();
						
						//MESSAGE D'ALERTE
						JOptionPane.showMessageDialog(null, "La commande a bien été envoyée !");
						
					} catch (SQLException ex) {
						ex.printStackTrace();
						JOptionPane.showMessageDialog(null, "Erreur lors de l'envoi des données");
					}
					
				//CONDITION SI LE TABLEAU CONTIENT UNE BOISSON
				} else if ((element.toString().startsWith("Boisson : ")) && !(elements == null)) {
					//INITIALISATION DBCONNECT
					try (Connection connexion = DBConnect.connexionBDD()) {
												
						//PREPARATION DE L'APPEL DE LA PROCEDURE
						CallableStatement stmt = connexion.prepareCall("{call enregistreBoisson(?, ?)}");
						
						//DECLARATION VARIABLES ELEMENTS DE LA COMMANDE
						Boisson boisson = element.equals(afficheBoisson1) ? boisson1 : boisson2;
						// Same rule: anything other than the first drink's text maps to boisson2.
						String nomboisson = boisson.getNomBoisson();    
						double prixboisson = boisson.getPrixBoisson(); 
						
						//DEFINIITION PARAMETRES D'ENTREE POUR LA REQUETE
						stmt.setString(1, nomboisson);
						stmt.setDouble(2, prixboisson);
						
						//EXECUTION DE LA REQUETE 
						stmt.executeUpdate();
						
						//FERMETURE DE LA REQUETE
						stmt.close();            

						//FERMETURE DB
						DBConnect.deconnexionBDD();
						
						//MESSAGE D'ALERTE
						JOptionPane.showMessageDialog(null, "La commande a bien été envoyée !");
						
					} catch (SQLException ex) {
						ex.printStackTrace();
						JOptionPane.showMessageDialog(null, "Erreur lors de l'envoi des données");
					}
				}
				}
				
			}      
		});
		btnCommander.setBounds(307, 620, 150, 50);
		contentPane.add(btnCommander);
		
		JLabel lblEntrees = new JLabel("Entrées");
		lblEntrees.setBounds(699, 80, 150, 14);
		contentPane.add(lblEntrees);
		
		JLabel lblBoissons = new JLabel("Boissons");
		lblBoissons.setBounds(699, 216, 150, 14);
		contentPane.add(lblBoissons);
		
		JLabel lblPlats = new JLabel("Plats");
		lblPlats.setBounds(699, 348, 150, 14);
		contentPane.add(lblPlats);
		
		JLabel lblDesserts = new JLabel("Desserts");
		lblDesserts.setBounds(699, 482, 150, 14);
		contentPane.add(lblDesserts);
		
		JButton btnQuitter = new JButton("Quitter");
		btnQuitter.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Ends the JVM at once, just as closing the window does.
				System.exit(0);
			}
		});
		btnQuitter.setBounds(1070, 620, 150, 50);
		contentPane.add(btnQuitter);
		
	}
}
