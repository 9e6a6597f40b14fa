/*
 * Binds the VerificaInvioPagamentoResponse XML type with no elements of its own, so all it carries
 * is inherited from BaseResponse.
 */
package it.normenix.suite.pagamenti.extra.nextStep.extraNext.pagoPA;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VerificaInvioPagamentoResponse")
public class VerificaInvioPagamentoResponse
        extends BaseResponse {
    
}
