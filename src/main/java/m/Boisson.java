package m;

/**
 * Boisson (classe)
 * @link represente une boisson de la carte, avec son nom et son prix
 */
public class Boisson {

	/**
	 * Attribut nomBoisson
	 * @link nom de la boisson
	 */
	private String nomBoisson;

	/**
	 * Attribut prixBoisson
	 * @link prix de la boisson en euros
	 */
	private double prixBoisson;

	/**
	 * Construit une boisson
	 * @param nomBoisson
	 * @param prixBoisson
	 */
	public Boisson(String nomBoisson, double prixBoisson) {
		// Name and price are stored exactly as passed, a null name or any double included; the
		// setters below are the only later way to change them.
		this.nomBoisson = nomBoisson;
		this.prixBoisson = prixBoisson;
	}

	/**
	 * @return nomBoisson
	 */
	public String getNomBoisson() {
		return nomBoisson;
	}

	/**
	 * @param nomBoisson
	 */
	public void setNomBoisson(String nomBoisson) {
		this.nomBoisson = nomBoisson;
	}

	/**
	 * @return prixBoisson
	 */
	public double getPrixBoisson() {
		return prixBoisson;
	}

	/**
	 * @param prixBoisson
	 */
	public void setPrixBoisson(double prixBoisson) {
		this.prixBoisson = prixBoisson;
	}
}
