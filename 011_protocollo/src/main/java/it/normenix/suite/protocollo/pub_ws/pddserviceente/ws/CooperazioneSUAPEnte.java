/*
 * Binds a message with an info-schema block, a header and a list of attachments, under an explicit
 * namespace on the outer type. The nested Intestazione holds the practice details: the competent
 * SUAP, the receiving entities, the company, two subject elements and the protocol. Both list
 * fields are created empty on first access and have no setters, so callers fill them by adding to
 * the returned list. The other fields have plain getters and setters.
 */
package it.normenix.suite.protocollo.pub_ws.pddserviceente.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CooperazioneSUAPEnte", namespace = "http://www.impresainungiorno.gov.it/schema/suap/ente")
public class CooperazioneSUAPEnte {

    /**
     * InfoSchema and Intestazione here resolve to this class's own nested types, not to the
     * classes of the same name nested in CooperazioneEnteSUAP.
     */
    @XmlElement(name = "info-schema")
    protected InfoSchema infoSchema;

    @XmlElement(name = "intestazione")
    protected Intestazione intestazione;

    /**
     * This list field has no setter; callers and JAXB add entries to the list itself.
     */
    @XmlElement(name = "allegato")
    protected List<AllegatoCooperazione> allegato;

    public InfoSchema getInfoSchema() {
        return infoSchema;
    }

    public void setInfoSchema(InfoSchema value) {
        this.infoSchema = value;
    }

    public Intestazione getIntestazione() {
        return intestazione;
    }

    public void setIntestazione(Intestazione value) {
        this.intestazione = value;
    }

    /**
     * Creates the list on first call and then always returns that same instance, so the result is
     * never null. Changes made to it are stored in the object.
     */
    public List<AllegatoCooperazione> getAllegato() {
        if (allegato == null) {
            allegato = new ArrayList<>();
        }
        return allegato;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class InfoSchema {
    }

    /**
     * Nested as an anonymous type, with name set to an empty string, so it has no global XML type
     * name of its own.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Intestazione {

        @XmlElement(name = "suap-competente")
        protected EstremiSuap suapCompetente;

        /**
         * A repeated element: each ente-destinatario entry becomes one EstremiEnte in this list,
         * in document order.
         */
        @XmlElement(name = "ente-destinatario")
        protected List<EstremiEnte> enteDestinatario;

        @XmlElement(name = "codice-pratica")
        protected String codicePratica;

        @XmlElement(name = "impresa")
        protected AnagraficaImpresa impresa;

        /**
         * The element oggetto-comunicazione is typed OggettoCooperazione, while oggetto-pratica
         * below is typed OggettoComunicazione. Check the type, not the element name, when changing
         * either one.
         */
        @XmlElement(name = "oggetto-comunicazione")
        protected OggettoCooperazione oggettoComunicazione;

        @XmlElement(name = "oggetto-pratica")
        protected OggettoComunicazione oggettoPratica;

        @XmlElement(name = "protocollo")
        protected ProtocolloSUAP protocollo;

        public EstremiSuap getSuapCompetente() {
            return suapCompetente;
        }

        public void setSuapCompetente(EstremiSuap value) {
            this.suapCompetente = value;
        }

        /**
         * Created empty on first call and returned as a live list, the same as getAllegato, so the
         * result is never null.
         */
        public List<EstremiEnte> getEnteDestinatario() {
            if (enteDestinatario == null) {
                enteDestinatario = new ArrayList<>();
            }
            return enteDestinatario;
        }

        public String getCodicePratica() {
            return codicePratica;
        }

        public void setCodicePratica(String value) {
            this.codicePratica = value;
        }

        public AnagraficaImpresa getImpresa() {
            return impresa;
        }

        public void setImpresa(AnagraficaImpresa value) {
            this.impresa = value;
        }

        public OggettoCooperazione getOggettoComunicazione() {
            return oggettoComunicazione;
        }

        public void setOggettoComunicazione(OggettoCooperazione value) {
            this.oggettoComunicazione = value;
        }

        public OggettoComunicazione getOggettoPratica() {
            return oggettoPratica;
        }

        public void setOggettoPratica(OggettoComunicazione value) {
            this.oggettoPratica = value;
        }

        public ProtocolloSUAP getProtocollo() {
            return protocollo;
        }

        public void setProtocollo(ProtocolloSUAP value) {
            this.protocollo = value;
        }
    }
}
