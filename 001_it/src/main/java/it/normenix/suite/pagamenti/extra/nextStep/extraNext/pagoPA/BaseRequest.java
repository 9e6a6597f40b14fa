/*
 * Empty base type for request messages: it has no fields, and its annotations only name the schema
 * type and register its request subclasses.
 */
package it.normenix.suite.pagamenti.extra.nextStep.extraNext.pagoPA;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;


/**
 * <p>Classe Java per BaseRequest complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BaseRequest")
@XmlSeeAlso({
    // Naming the subclasses here lets a JAXB context built from BaseRequest bind them too.
    VerificaDebitoRequest.class,
    NotificaPagamentoDebitoRequest.class,
    VerificaInvioPagamentoRequest.class,
    RiceviDebitiSoggettoRequest.class,
    RiceviStatoRiconciliazionePagamentoRequest.class,
    InviaPagamentoRequest.class
})
public class BaseRequest {


}
