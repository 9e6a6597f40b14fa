package it.normenix.suite.pagamenti.extra.nextStep.extraNext.pagoPA;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;


/**
 * <p>Classe Java per InviaPagamentoResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InviaPagamentoResponse")
public class InviaPagamentoResponse
    extends BaseResponse
{


}
