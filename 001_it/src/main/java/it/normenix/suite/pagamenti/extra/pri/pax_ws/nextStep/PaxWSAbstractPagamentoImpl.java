/*
 * Base for SOAP payment services. The constructor takes the session from the web service context.
 * loginAndCheck logs on, refreshes the shared userSession and requires a read-write activation
 * level. A missing level is reported through the esito and descrizione holders instead of being
 * thrown. The lookup methods then use the refreshed session to count database rows that match an
 * external payment identifier, after creaCodiceTrasco adds a fixed prefix to it, so loginAndCheck
 * should run first.
 */
package it.normenix.suite.pagamenti.extra.pri.pax_ws.nextStep;

import it.normenix.suite.common.lib.soap.CmnSoap;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.pagamenti.extra.nextStep.extraNext.pagoPA.EResponseCode;
import it.saga.library.activation.AtnActivationLevelDescriptor;
import it.saga.library.activation.AtnUtils;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtUtils;
import it.saga.library.localization.LocLocalizator;
import it.saga.library.localization.LocParameter;
import it.saga.library.logging.Log;
import it.saga.library.messages.MsgDACMessage;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pagamenti.PagDACImportPagamenti;
import it.saga.pubblici.pagamenti.PagDACPagamenti;
import it.saga.pubblici.pagamenti.extra.PaxFRMParametriPub;
import it.saga.pubblici.tributi.importTRI.f24.TriDACImpF24VersDett;
import it.saga.pubblici.tributi.importTRI.f24.TriDACImpF24VersTest;

import java.rmi.RemoteException;
import java.util.TimeZone;

import javax.xml.ws.Holder;
import javax.xml.ws.WebServiceContext;

/**
 * Servizi esterni next-step.
 */
public class PaxWSAbstractPagamentoImpl
    extends
    CmnSoap
{
    private static final Log    log        = Log.getLog(PaxWSAbstractPagamentoImpl.class);

    /**
     * Set from the context at construction and replaced after logon in loginAndCheck. The count
     * queries run against whichever session is current at the time.
     */
    protected AutCFGUserSession userSession;

    /**
     * Resolved once per instance through TimeZone. An ID the JVM does not know would come back as
     * GMT instead.
     */
    protected String            timeZoneId = TimeZone.getTimeZone("Europe/Rome").getID();

    /**
     * Costruttore .
     * @param wsContext Descrittore chiamata
     */
    public PaxWSAbstractPagamentoImpl(WebServiceContext wsContext)
    {
        super(wsContext);

        // Captured here so the field is never left unset before loginAndCheck runs. It is read
        // again after logon.
        userSession = getSession();
    }

    /**
     * Effettua il login e controlla la chiave di attivazione.
     * @param esito L'esito
     * @param descrizione La descrizione dell'esito
     * @return true se ha effettuato il logon e la chiave e' presente, false altrimenti
     * @throws SagaException se si verifica un errore in forma bloccante
     *             (e questa NON venga resa come valore al chiamante)
     */
    protected boolean loginAndCheck(Holder<EResponseCode> esito, Holder<String> descrizione)
        throws SagaException
    {
        try
        {
            if (log.isTraceEnabled())
            {
                log.trace("Before login");
            }

            // A logon failure is rethrown below as an unchecked exception that keeps only the
            // message text. It reaches the caller directly rather than being reported through the
            // holders.
            super.logon();

            if (log.isTraceEnabled())
            {
                log.trace("After login");
            }
        }
        catch (WebException we)
        {
            throw new RuntimeException("Errore in login: " + we.getMessage());
        }

        // Re-read after logon so the activation check and the later count queries use the session
        // as it stands once logged in.
        userSession = getSession();

        try
        {
            AtnActivationLevelDescriptor atnDesPubMun = AtnUtils.getFunctionActivationLevel(userSession,
                "sicraweb.pax.pubblicazione_next_step");

            // Only a read-write level passes. Any weaker level raises an error that the catch
            // below turns into a false result.
            if (!atnDesPubMun.isReadWrite())
            {
                throw new SagaException(new MsgDACMessage(3, PaxFRMParametriPub.class,
                    "msgErrorNoChiaveAttNextStep", new LocParameter("key",
                        "sicraweb.pax.pubblicazione_next_step")));
            }
            else
            {
                if (log.isTraceEnabled())
                {
                    log.trace("Chiave di attivazione presente ... procediamo");
                }
            }
        }
        catch (SagaException ex)
        {
            // Catches this error and any SagaException from the activation lookup without
            // rethrowing. The holders get SYSTEM_ERROR and the message in the user's locale, and
            // the false return tells the caller to stop.
            CdtUtils.printExceptionStackTrace(ex);
            esito.value = EResponseCode.SYSTEM_ERROR;
            ex.resolveResources(LocLocalizator.getUserLocale(userSession));
            descrizione.value = ex.getMessage();
            return false;
        }

        return true;
    }

    /**
     * Controlla se il pagamento e' gia' presente nei sistemi di destinazione.
     * @param identificativoPagamentoJalleTo L'identificativo di Jalleto
     * @return true se il pagamento e' gia' presente, false altrimenti
     * @throws SagaException in caso di errore
     */
    protected boolean isPagamentoGiaPresente(String identificativoPagamentoJalleTo)
        throws SagaException
    {
        int recGiaPres;

        try
        {
            // Counts F24 payment headers whose external-application unique id equals the prefixed
            // code. For example, id 123 is looked up as #NEXTSTEP#123.
            recGiaPres = ((CdtBLGGenericDBOperation) CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class)).count(
                this.userSession,
                "from " + TriDACImpF24VersTest.class.getName() + " v " +
                    "where v.ideUnivocoAppEsterna = ?",
                new Object[] { creaCodiceTrasco(identificativoPagamentoJalleTo) });

            // Any match, including more than one, means the payment is already present.
            if (recGiaPres > 0)
            {
                return true;
            }

            boolean nonCambianoIdea = true;

            if (nonCambianoIdea)
            {
                return false;
            }

            recGiaPres = ((CdtBLGGenericDBOperation) CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class))
                .count(this.userSession,
                    "from " + PagDACImportPagamenti.class.getName() + " i " +
                        "where i.codicePagamento = ?",
                    new Object[] { creaCodiceTrasco(identificativoPagamentoJalleTo) });

            if (recGiaPres > 0)
            {
                return true;
            }

            recGiaPres = ((CdtBLGGenericDBOperation) CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class))
                .count(this.userSession,
                    "from " + PagDACPagamenti.class.getName() + " i " +
                        "where i.codiceTrasco = ?",
                    new Object[] { creaCodiceTrasco(identificativoPagamentoJalleTo) });

            if (recGiaPres > 0)
            {
                return true;
            }
        }
        catch (RemoteException ex)
        {
            // The RemoteException from the generic DB bean goes to CdtUtils.handleEx. If that call
            // returns, the method falls through to false.
            CdtUtils.handleEx(ex);
        }

        return false;
    }

    /**
     * Controlla se il pagamento e' da registrare.
     * @param identificativoPagamentoJalleTo L'identificativo di Jalleto
     * @return true se il pagamento e' da registrare, false altrimenti
     * @throws SagaException in caso di errore
     */
    protected boolean isPagamentoDaRegistrare(String identificativoPagamentoJalleTo)
        throws SagaException
    {
        int recGiaPres;

        try
        {
            // Counts F24 detail rows under the header with the prefixed code that are not yet
            // linked to a payment. A missing header, or one whose details are all linked, gives
            // zero.
            recGiaPres = ((CdtBLGGenericDBOperation) CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class)).count(
                this.userSession,
                "from " + TriDACImpF24VersDett.class.getName() + " v " +
                    "where v.impF24VersTest.ideUnivocoAppEsterna = ? and v.pagamento is null",
                new Object[] { creaCodiceTrasco(identificativoPagamentoJalleTo) });

            // A single unlinked detail is enough to mean part of the F24 still has to be
            // registered.
            if (recGiaPres > 0)
            {
                return true;
            }

            boolean nonCambianoIdea = true;

            if (nonCambianoIdea)
            {
                return false;
            }

            recGiaPres = ((CdtBLGGenericDBOperation) CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class))
                .count(this.userSession,
                    "from " + PagDACImportPagamenti.class.getName() + " i " +
                        "where i.codicePagamento = ? and i.pagamento is null",
                    new Object[] { identificativoPagamentoJalleTo });

            if (recGiaPres > 0)
            {
                return true;
            }
        }
        catch (RemoteException ex)
        {
            // Unlike isPagamentoGiaPresente, this method returns false directly once the
            // RemoteException has been handled.
            CdtUtils.handleEx(ex);
            return false;
        }

        return recGiaPres > 0;
    }

    /**
     * Builds the lookup key by adding a fixed marker in front of the external id. A null id gives
     * the marker followed by the text null, because string concatenation turns null into text.
     */
    protected String creaCodiceTrasco(String identificativoPagamentoJalleTo)
    {
        return "#NEXTSTEP#" + identificativoPagamentoJalleTo;
    }
}
