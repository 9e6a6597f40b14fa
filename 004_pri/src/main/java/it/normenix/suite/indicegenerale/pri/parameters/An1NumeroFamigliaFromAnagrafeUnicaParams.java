/*
 * Pairs a record key with a reference date as public fields.
 */
package it.normenix.suite.indicegenerale.pri.parameters;

import java.util.Date;

public class An1NumeroFamigliaFromAnagrafeUnicaParams {
    public Long pkid;
    public Date dataVal;

}
