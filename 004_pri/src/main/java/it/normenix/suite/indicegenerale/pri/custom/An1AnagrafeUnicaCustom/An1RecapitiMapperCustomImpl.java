/*
 * This is the concrete Impl class that Mappers.getMapper loads for An1RecapitiMapperCustom.
 */
package it.normenix.suite.indicegenerale.pri.custom.An1AnagrafeUnicaCustom;

public class An1RecapitiMapperCustomImpl extends An1RecapitiMapperCustom {

	public An1RecapitiMapperCustomImpl() {
		super();
	}

}
