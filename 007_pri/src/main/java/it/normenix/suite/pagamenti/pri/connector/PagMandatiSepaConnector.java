/*
 * Builds SEPA direct-debit mandates from a payment form (forma di pagamento), then lists, saves
 * and prints them through the PagBLG business bean, mapping entities to DTOs with the connector's
 * mapper. The public overload taking a form pkid reads the form, looks for a single distinct set
 * of RID creditor parameters for its payment type, and passes it to the entity-level overloads.
 * These fill debtor data from the form's holder, creditor data from the installation municipality
 * or the RID parameters, and a mandate ID built by generaIdentificativo from a session template.
 * Remote and Saga exceptions are turned into WebException by MsgExceptionHandler.
 */
package it.normenix.suite.pagamenti.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.pagamenti.pri.dto.PagDTOMandatiSepa;
import it.normenix.suite.pagamenti.pri.dto.custom.PagDTOMandatiSepaSearch;
import it.normenix.suite.pagamenti.pri.mapper.PagMandatiSepaMapper;
import it.normenix.suite.repository.lib.dto.RepDTODocument;
import it.normenix.suite.repository.lib.mapper.RepDocumentMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.common.exports.CmnExportDescriptor;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtSelectParams;
import it.saga.library.messages.SagaException;
import it.saga.library.reports.RptBLGReportEngine;
import it.saga.library.reports.RptDACPrinterParameters;
import it.saga.library.reports.RptDACReportExecution;
import it.saga.library.reports.RptDACReportParameters;
import it.saga.library.reports.web.RptBrowserExecuteReportLinkParams;
import it.saga.library.repository.RepDACDocument;
import it.saga.library.territorio.TerDACAccessi;
import it.saga.library.territorio.TerDACComuni;
import it.saga.library.territorio.TerUtils;
import it.saga.pubblici.anagrafeUnica.An1DACRecapiti;
import it.saga.pubblici.pagamenti.PagBLG;
import it.saga.pubblici.pagamenti.PagBLGFormePag;
import it.saga.pubblici.pagamenti.PagDACBancheFiliali;
import it.saga.pubblici.pagamenti.PagDACFormePag;
import it.saga.pubblici.pagamenti.PagDACParametriRID;
import it.saga.pubblici.pagamenti.sepa.PagDACMandatiSepa;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class PagMandatiSepaConnector extends CdtCrudConnector<PagBLG, PagDTOMandatiSepa, PagDACMandatiSepa, PagMandatiSepaMapper> {

    public PagMandatiSepaConnector(Class<PagBLG> ejbClass, Class<PagDTOMandatiSepa> dtoClass, Class<PagDACMandatiSepa> dacClass,
                                   Class<PagMandatiSepaMapper> mapper) throws WebException {
        super(ejbClass, dtoClass, dacClass, mapper);
    }

    /**
     * Hook from the base CRUD connector: asks for the debtor and creditor anagrafica and accesso
     * on the mandate DAC it is given.
     */
    @Override
    protected void fillRequestedDetails(PagDACMandatiSepa pagDACMandatiSepa) {
        pagDACMandatiSepa.selAnagraficaDebt();
        pagDACMandatiSepa.selAnagraficaCred();
        pagDACMandatiSepa.selAccessoDebt();
        pagDACMandatiSepa.selAccessoCred();
    }

    /**
     * Builds the query text and a positional value list in step, so each "?" matches the value
     * added in the same branch.
     */
    public List<PagDTOMandatiSepa> getMandatiSepa(AutCFGUserSession session, PagDTOMandatiSepaSearch params) throws WebException {
        try {
            PagBLG pagBLG = (PagBLG )CdtBeanBuilder.getBlg(PagBLG.class);
            List<Object> values = new ArrayList<>();
            StringBuilder builder = new StringBuilder();
            builder.append("select m from PagDACMandatiSepa m left join fetch m.anagraficaDebt left join fetch m.anagraficaCred left join fetch m.accessoDebt left join fetch m.accessoCred ");
            // The where clause is appended only when at least one filter added a value; with no
            // filters every mandate is returned, ordered by debtor name.
            String where = "where ";
            if(params.getAnagraficaDebt() != null) {
                where = where + "m.anagraficaDebt.pkid = ? ";
                values.add(params.getAnagraficaDebt().getPkid());
            }
            if(params.getDebtorIban() != null) {
                // "and" is needed only when the debtor filter came first. With both filters the
                // text becomes "where m.anagraficaDebt.pkid = ? and m.debtorIban = ? ".
                if(values.size() > 0) where = where + "and ";
                where = where + "m.debtorIban = ? ";
                values.add(params.getDebtorIban());
            }
            if(values.size() > 0) builder.append(where);
            builder.append("order by m.debtorName");

            List<PagDACMandatiSepa> list = null;
            // A take of -1 reads the whole result; any other value pages it with skip and take
            // through CdtSelectParams.
            if(params.getTake().equals(-1)) {
                list = pagBLG.readCollection(session, builder.toString(), values.toArray()).getList();
            } else {
                CdtSelectParams<PagDACMandatiSepa> par1 = new CdtSelectParams<PagDACMandatiSepa>(builder.toString(), values.toArray());
                par1.setSkipTake(params.getSkip(), params.getTake());
                list = pagBLG.select(session, par1).getList();
            }

            return this.getMapper().toDTO(list);
        }
        catch (SagaException e)     { throw MsgExceptionHandler.handle(e); }
        catch (RemoteException e)   { throw MsgExceptionHandler.handle(e); }
    }

    /**
     * Reads the payment form by pkid and turns it into an unsaved mandate DTO; the result is not
     * persisted here.
     */
    public PagDTOMandatiSepa compilaDaFormaPag(AutCFGUserSession session, Long pkidFormaPag) throws WebException{
        try {
            PagBLGFormePag pagBLGFormePag = (PagBLGFormePag)CdtBeanBuilder.getBlg(PagBLGFormePag.class);
            PagBLG pagBLG = (PagBLG)CdtBeanBuilder.getBlg(PagBLG.class);
            PagDACFormePag pagDACFormePag = new PagDACFormePag();
            // The tipoPag, nominativo and banca sel calls, plus an empty branch with its istituto
            // selected, are set up before the read so that the fields the later overloads use come
            // back with the form.
            pagDACFormePag.selTipoPag();
            pagDACFormePag.selNominativo();
            pagDACFormePag.selBanca();
            pagDACFormePag.setBanca(new PagDACBancheFiliali());
            pagDACFormePag.getBanca().selIstituto();

            pagDACFormePag = pagBLGFormePag.read(session, pagDACFormePag, pkidFormaPag);
            PagDACMandatiSepa pagDACMandatiSepa = new PagDACMandatiSepa();

            // Without a payment type there is nothing to look up RID parameters by, so only
            // municipality-based creditor data is used.
            if(pagDACFormePag.getTipoPag() != null) {
                String query ="select a from PagDACParametriRID a left join fetch a.accesso left join fetch a.accesso.area " +
                             "left join fetch a.accesso.comune left join fetch a.accesso.comune.provincia left join fetch a.accesso.comune.stato " +
                             "where a.tipoIncasso = ?";
                List<PagDACParametriRID> ls = pagBLG.readCollection(session, query, pagDACFormePag.getTipoPag().getPkid()).getList();
                // Rows are keyed by creditor description, creditor identifier and accesso pkid
                // (empty when there is none), so rows with the same creditor collapse into one
                // key; the last row put for a key wins.
                HashMap<String,PagDACParametriRID> hm = new HashMap<>();
                for(PagDACParametriRID par : ls) {
                    hm.put(par.getDesCreditore() + "#" + par.getCreditorIdentifier() + "#" + (par.getAccesso() == null ? "" : par.getAccesso().getPkid()), par);
                }

                // Creditor data is taken from RID parameters only when exactly one distinct
                // creditor remains. For zero or two or more keys the mandate keeps the
                // installation municipality as creditor.
                if(hm.keySet().size() == 1) {
                    pagDACMandatiSepa = compilaDaFormaPag(session, pagDACFormePag, hm.values().iterator().next(), pagBLG);
                }
                else {
                    pagDACMandatiSepa = compilaDaFormaPag(session, pagDACFormePag, pagBLG);
                }
            }
            else {
                pagDACMandatiSepa = compilaDaFormaPag(session, pagDACFormePag, pagBLG);
            }

            return this.getMapper().toDTO(pagDACMandatiSepa);
        }
        catch (SagaException e)     { throw MsgExceptionHandler.handle(e); }
        catch (RemoteException e)   { throw MsgExceptionHandler.handle(e); }
    }

    /**
     * Maps the DTO to an entity, saves it and maps back the entity returned by save, so values set
     * by the save reach the caller.
     */
    public PagDTOMandatiSepa salva(AutCFGUserSession session, PagDTOMandatiSepa dto) throws WebException {
        try {
            PagBLG pagBLG = (PagBLG )CdtBeanBuilder.getBlg(PagBLG.class);
            PagDACMandatiSepa pagDACMandatiSepa = getMapper().toDAC(dto);

            pagDACMandatiSepa = (PagDACMandatiSepa) pagBLG.save(session, pagDACMandatiSepa);
            return getMapper().toDTO(pagDACMandatiSepa);
        }
        catch (SagaException e)     { throw MsgExceptionHandler.handle(e); }
        catch (RemoteException e)   { throw MsgExceptionHandler.handle(e); }
    }

    public RepDTODocument stampa(AutCFGUserSession session, Long pkidMandato) throws WebException{
        try {
            RptBLGReportEngine blgReportEngine = (RptBLGReportEngine) CdtBeanBuilder.getBlg(RptBLGReportEngine.class);
            PagBLG pagBLG = (PagBLG) CdtBeanBuilder.getBlg(PagBLG.class);
            RepDocumentMapper repDocumentMapper = Mappers.getMapper(RepDocumentMapper.class);
            // The mandate is read in full so it can be passed to the report as the "mandato"
            // parameter next to its pkid.
            PagDACMandatiSepa pagDACMandatiSepa = new PagDACMandatiSepa();
            pagDACMandatiSepa = pagBLG.read(session, pagDACMandatiSepa, pkidMandato);

            RptDACReportParameters rp = new RptDACReportParameters();
            rp.put("pkid", pkidMandato);
            rp.put("mandato", pagDACMandatiSepa);
            rp.setFilled(true);
            RptBrowserExecuteReportLinkParams browserExecuteReportParams = new RptBrowserExecuteReportLinkParams();
            RptDACPrinterParameters pr = new RptDACPrinterParameters();
            // Output type 1 and interaction 0 are passed unchanged to the report execution
            // together with the "pag.sepa.mandati.mandatoSingolo" report link.
            pr.setOutputType(1L);
            RptDACReportExecution execution = new RptDACReportExecution(session, false);
            execution.setPrinterParameters(pr);
            execution.setInteraction(0);
            browserExecuteReportParams.setReportParams(rp);
            browserExecuteReportParams.setReportLinkName("pag.sepa.mandati.mandatoSingolo");
            browserExecuteReportParams.setExec(execution);

            // The engine returns the produced document as a repository entity, which is mapped to
            // a DTO for the caller.
            RepDACDocument repDACDocument = blgReportEngine.browserExecuteReportLink(session, browserExecuteReportParams);
            return repDocumentMapper.toDTO(repDACDocument);
        }
        catch (SagaException e)     { throw MsgExceptionHandler.handle(e); }
        catch (RemoteException e)   { throw MsgExceptionHandler.handle(e); }
    }

    /**
     * Returns null for a null form; otherwise the form's nominativo must be present, as it is
     * dereferenced without a check.
     */
    public PagDACMandatiSepa compilaDaFormaPag(AutCFGUserSession session, PagDACFormePag formaPag, PagBLG pagBLG) throws SagaException {
        if(formaPag == null) return null;

        PagDACMandatiSepa pagDACMandatiSepa = new PagDACMandatiSepa();

        // The debtor address comes from the holder's residence recapito; without one, the address,
        // CAP, city and country are left unset.
        An1DACRecapiti recapitoDebt   = formaPag.getNominativo().readRecapitoResidenza();
        TerDACAccessi accessoDebt       = recapitoDebt == null ? null : recapitoDebt.getAccesso();

        pagDACMandatiSepa.setDebtorName(formaPag.getNominativo().getNominativo());
        pagDACMandatiSepa.setDebtorId(formaPag.getNominativo().getCodiceFiscale());

        if(accessoDebt != null) {
            pagDACMandatiSepa.setDebtorAddress(accessoDebt.toString());
            pagDACMandatiSepa.setDebtorCap(accessoDebt.getCapEreditandoSeNull());
            if(accessoDebt.getComune() != null) {
                // The comune's CAP is cleared on the loaded object before toString, so the city
                // text is built without it; the CAP is already stored separately in the line
                // above.
                accessoDebt.getComune().setCap(null);
                pagDACMandatiSepa.setDebtorCity(accessoDebt.getComune().toString());
            }
            // Country defaults to "ITALIA" when the accesso has no comune or the comune has no
            // stato.
            String debtorCountry = accessoDebt.getComune() == null || accessoDebt.getComune().getStato() == null ? "ITALIA" : accessoDebt.getComune().getStato().toString();
            pagDACMandatiSepa.setDebtorCountry(debtorCountry);
        }
        pagDACMandatiSepa.setDebtorIban(formaPag.getCoordinateIBAN());

        // The ID template is read from the session parameters; a null template makes
        // generaIdentificativo throw, so no mandate is built.
        pagDACMandatiSepa.setMandateId(generaIdentificativo(session, (String) session.get(4, "pag", "template_id_mandato"), formaPag, pagBLG));
        String debtorBankBic = formaPag.getBanca() == null ? null : formaPag.getBanca().getBic();
        pagDACMandatiSepa.setDebtorBankBic(debtorBankBic);

        // Creditor data defaults to the installation municipality, for example a comune whose
        // description is X yields creditor name "COMUNE DI X".
        TerDACComuni comInst = TerUtils.getComuneInstallazioneEx(session);
        pagDACMandatiSepa.setCreditorName("COMUNE DI " + comInst.getDes());
        pagDACMandatiSepa.setCreditorCitu(comInst.getDes());
        pagDACMandatiSepa.setCreditorCap(comInst.getCap());
        pagDACMandatiSepa.setCreditorCountry("ITALIA");

        pagDACMandatiSepa.setPaymentType("RCUR");
        pagDACMandatiSepa.setSignaturePlace(comInst.getDes());
        pagDACMandatiSepa.setSignatureDate(new Date());

        pagDACMandatiSepa.setDebtorId(formaPag.getNominativo().getCodiceFiscale());
        pagDACMandatiSepa.setContractDebtorId(formaPag.getNominativo().getCodiceFiscale());
        pagDACMandatiSepa.setContractDebtorName(formaPag.getNominativo().getNominativo());
        pagDACMandatiSepa.setContractCredtorName("COMUNE DI " + comInst.getDes());
        // The contract ID links back to the form, e.g. form pkid 42 gives "FP-42".
        pagDACMandatiSepa.setContractId("FP-" + formaPag.getPkid());
        pagDACMandatiSepa.setContractDescription("Generato da interfaccia");

        pagDACMandatiSepa.setAccessoDebt(accessoDebt);
        pagDACMandatiSepa.setAnagraficaDebt(formaPag.getNominativo());

        return pagDACMandatiSepa;
    }

    /**
     * Builds the base mandate, then replaces the creditor name, identifier and, when present,
     * creditor address with the values from the RID parameters; a null parametriRid leaves the
     * municipality defaults.
     */
    public PagDACMandatiSepa compilaDaFormaPag(AutCFGUserSession session, PagDACFormePag formaPag, PagDACParametriRID parametriRid, PagBLG pagBLG) throws SagaException{
        if(formaPag == null) return null;

        PagDACMandatiSepa pagDACMandatiSepa = compilaDaFormaPag(session, formaPag, pagBLG);

        if(parametriRid != null) {
            pagDACMandatiSepa.setContractCredtorName(parametriRid.getDesCreditore());
            pagDACMandatiSepa.setCreditorName(parametriRid.getDesCreditore());
            pagDACMandatiSepa.setCreditorId(parametriRid.getCreditorIdentifier());
            pagDACMandatiSepa.setContractCredtorId(parametriRid.getCreditorIdentifier());

            // Creditor address fields follow the same steps as the debtor's: the comune CAP is
            // cleared before the city text, and the country falls back to "ITALIA".
            if(parametriRid.getAccesso() != null) {
                TerDACAccessi tmpAccesso = parametriRid.getAccesso();
                pagDACMandatiSepa.setAccessoCred(tmpAccesso);
                pagDACMandatiSepa.setCreditorAddress(tmpAccesso.toString());
                pagDACMandatiSepa.setCreditorCap(tmpAccesso.getCapEreditandoSeNull());
                if(tmpAccesso.getComune() != null) {
                    tmpAccesso.getComune().setCap(null);
                    pagDACMandatiSepa.setCreditorCitu(tmpAccesso.getComune().toString());
                }
                String creditorCountry = tmpAccesso.getComune() == null || tmpAccesso.getComune().getStato() == null ? "ITALIA" : tmpAccesso.getComune().getStato().toString();
                pagDACMandatiSepa.setCreditorCountry(creditorCountry);
            }
        }

        return pagDACMandatiSepa;
    }

    /**
     * Measures a template by swapping each placeholder for a dummy of a fixed width: SIA 5, form
     * pkid 12, app prefix 3, date 8, time 6, millis 3, next mandate pkid 12. For
     * "<%SIA%><%DATE%><%NEXTPKIDMANDATI%>" the result is 5+8+12 = 25.
     */
    public int contaLunghezzaIdentificativo(String template) throws SagaException{
        if(template == null) throw new SagaException(new Exception("Template ID mandato non valorizzato nei parametri di Pagamenti"));

        String t = template;
        if(t.indexOf("<%SIA%>") >= 0) t = t.replaceAll("<%SIA%>", "12345");
        if(t.indexOf("<%PKIDFORMAPAG%>") >= 0) t = t.replaceAll("<%PKIDFORMAPAG%>", "123456789012");
        if(t.indexOf("<%APPPREFIX%>") >= 0) t = t.replaceAll("<%APPPREFIX%>", "123");
        if(t.indexOf("<%DATE%>") >= 0) t = t.replaceAll("<%DATE%>", "12345678");
        if(t.indexOf("<%TIME%>") >= 0) t = t.replaceAll("<%TIME%>", "123456");
        if(t.indexOf("<%MILLIS%>") >= 0) t = t.replaceAll("<%MILLIS%>", "123");
        if(t.indexOf("<%NEXTPKIDMANDATI%>") >= 0) t = t.replaceAll("<%NEXTPKIDMANDATI%>", "123456789012");
        return t.length();
    }

    /**
     * The length check runs before any real value is read, so a template over 35 characters fails
     * without querying the next pkid.
     */
    public String generaIdentificativo(AutCFGUserSession session, String template, PagDACFormePag forma, PagBLG pagBLG) throws SagaException{
        if(template == null) throw new SagaException(new Exception("Template ID mandato non valorizzato nei parametri di Pagamenti"));
        int len = contaLunghezzaIdentificativo(template);
        if(len > 35) throw new SagaException(new Exception("L'ID mandato, calcolato con questo template, andrebbe a superare il limite di 35 caratteri imposto da SEPA."));

        // Each replacement is guarded by a check on the original template, and the form-based
        // tokens also need a non-null form and value; tokens whose value is missing stay in the
        // result.
        String result = "" + template;
        if(template.indexOf("<%SIA%>") >= 0) result = result.replaceAll("<%SIA%>", CmnExportDescriptor.pad((String) session.get(4, "pag", "codice_sia"), 5, true, '0'));
        if(template.indexOf("<%PKIDFORMAPAG%>") >= 0 && forma != null && forma.getPkid() != null) result = result.replaceAll("<%PKIDFORMAPAG%>", CmnExportDescriptor.pad(forma.getPkid().toString(), 12, true, '0'));
        if(template.indexOf("<%APPPREFIX%>") >= 0 && forma != null && forma.getApplicazione() != null) result = result.replaceAll("<%APPPREFIX%>", forma.getApplicazione());
        Date now = new Date();
        // Date, time and millis all come from the one Date taken above, so the three parts agree
        // with each other.
        if(template.indexOf("<%DATE%>") >= 0) result = result.replaceAll("<%DATE%>", CmnDateUtil.dateToString(now, "yyyyMMdd"));
        if(template.indexOf("<%TIME%>") >= 0) result = result.replaceAll("<%TIME%>", CmnDateUtil.dateToString(now, "HHmmss"));
        if(template.indexOf("<%MILLIS%>") >= 0) result = result.replaceAll("<%MILLIS%>", CmnDateUtil.dateToString(now, "SSS"));
        if(template.indexOf("<%NEXTPKIDMANDATI%>") >= 0) {
            try {
                // The next mandate number is the current max pkid plus one, or 1 on an empty
                // table, passed to pad with width 12 and fill '0'.
                result = result.replaceAll("<%NEXTPKIDMANDATI%>", CmnExportDescriptor.pad(pagBLG.readCollection(session, "select coalesce(max(pkid),0)+1 from PagDACMandatiSepa", new Object[0]).getFirstItem().toString(), 12, true, '0'));
            }
            catch (RemoteException e) { throw new SagaException(e); }
        }
        // Throws when nothing was substituted, e.g. a template with no placeholders, or one whose
        // only token is <%APPPREFIX%> on a form with no applicazione.
        if(result.equals(template)) throw new SagaException(new Exception("Template ID mandato non valorizzato correttamente nei parametri di Pagamenti"));
        return result;
    }

}
