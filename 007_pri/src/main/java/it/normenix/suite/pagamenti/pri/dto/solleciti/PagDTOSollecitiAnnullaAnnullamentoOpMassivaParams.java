/*
 * Adds no member to PagDTOSollecitiAzioneMassivaParams; it only gives those parameters their own
 * type.
 */
package it.normenix.suite.pagamenti.pri.dto.solleciti;

public class PagDTOSollecitiAnnullaAnnullamentoOpMassivaParams extends PagDTOSollecitiAzioneMassivaParams {

}
