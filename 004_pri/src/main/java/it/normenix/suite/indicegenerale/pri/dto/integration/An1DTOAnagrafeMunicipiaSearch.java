package it.normenix.suite.indicegenerale.pri.dto.integration;

/** The filter of a search of the Municipia registry: the same as that of the registry of another body. */
public class An1DTOAnagrafeMunicipiaSearch extends An1DTOViewAltraAnagrafeSearch {
}
