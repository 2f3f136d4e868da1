package m;

/**
 * Dessert (classe)
 * @link represente un dessert de la carte, avec son nom et son prix
 */
public class Dessert {

	/**
	 * Attribut nomDessert
	 * @link nom du dessert
	 */
	private String nomDessert;

	/**
	 * Attribut prixDessert
	 * @link prix du dessert en euros
	 */
	private double prixDessert;

	/**
	 * Construit un dessert
	 * @param nomDessert
	 * @param prixDessert
	 */
	public Dessert(String nomDessert, double prixDessert) {
		// Name and price are stored exactly as passed, a null name or any double included; the
		// setters below are the only later way to change them.
		this.nomDessert = nomDessert;
		this.prixDessert = prixDessert;
	}

	/**
	 * @return nomDessert
	 */
	public String getNomDessert() {
		return nomDessert;
	}

	/**
	 * @param nomDessert
	 */
	public void setNomDessert(String nomDessert) {
		this.nomDessert = nomDessert;
	}

	/**
	 * @return prixDessert
	 */
	public double getPrixDessert() {
		return prixDessert;
	}

	/**
	 * @param prixDessert
	 */
	public void setPrixDessert(double prixDessert) {
		this.prixDessert = prixDessert;
	}
}
