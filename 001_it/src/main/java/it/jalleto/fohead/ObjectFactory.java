package it.jalleto.fohead;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * <p>
 * A class for fohead
 *
 */
@XmlRegistry
public class ObjectFactory {

	/**
	 * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: it.jalleto.fohead
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link IntestazioneFO }
	 * 
	 */
	public IntestazioneFO createIntestazioneFO() {
		// Returns a new, empty IntestazioneFO on every call; no instance is shared.
		return new IntestazioneFO();
	}

}
