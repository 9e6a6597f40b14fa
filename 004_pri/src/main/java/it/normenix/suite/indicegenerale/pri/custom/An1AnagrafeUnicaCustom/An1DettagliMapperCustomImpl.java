/*
 * Gives Mappers.getMapper the Impl-suffixed class it loads for An1DettagliMapperCustom.
 */
package it.normenix.suite.indicegenerale.pri.custom.An1AnagrafeUnicaCustom;

public class An1DettagliMapperCustomImpl extends An1DettagliMapperCustom 
{

}
