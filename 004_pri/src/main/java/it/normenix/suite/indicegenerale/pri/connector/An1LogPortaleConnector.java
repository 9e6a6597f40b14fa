/*
 * Serves the portal log in two ways. search builds a filtered, sorted query over An1DACLogPortale
 * and returns the matches as DTOs. sendMail sends a fixed-subject email to an address given by the
 * caller. Filter values are collected in a CdtParamsList and passed as the parameter array, and
 * only validated field names are written into the query text. For missing input, sendMail does not
 * throw: it reports a code in the result field of the same params object it received.
 */
package it.normenix.suite.indicegenerale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.indicegenerale.pri.dto.An1DTOLogPortale;
import it.normenix.suite.indicegenerale.pri.mapper.An1LogPortaleMapper;
import it.normenix.suite.indicegenerale.pri.rest.An1LogPortaleRest;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtParamsList;
import it.saga.library.messages.MsgDACContainer;
import it.saga.library.messages.MsgUtils;
import it.saga.library.messages.SagaException;
import it.saga.library.messages.email.MsgDACEmail;
import it.saga.pubblici.anagrafeUnica.An1BLGFunzioniBase;
import it.saga.pubblici.anagrafeUnica.An1DACLogPortale;
import it.saga.pubblici.anagrafeUnica.An1Parametri;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class An1LogPortaleConnector extends
        CdtCrudConnector<An1BLGFunzioniBase, An1DTOLogPortale, An1DACLogPortale, An1LogPortaleMapper> {
    public An1LogPortaleConnector(Class<An1BLGFunzioniBase> ejbClass, Class<An1DTOLogPortale> dtoClass,
                                Class<An1DACLogPortale> dacClass, Class<An1LogPortaleMapper> mapper) throws WebException {
        super(ejbClass, dtoClass, dacClass, mapper);
    }

    public List<An1DTOLogPortale> search(An1LogPortaleRest.LogPortaleParam param) throws WebException {
        CdtParamsList p = new CdtParamsList();
        String select = "c ";
        String from = "An1DACLogPortale c ";
        String where = "";
        if (param.cognome != null) {
            where += ((!where.isEmpty()) ? " and " : ' ') + " c.cognome like " + p.add(param.cognome + "%") + ' ';
        }
        if (param.nome != null) {
            where += ((!where.isEmpty()) ? " and " : ' ') + " c.nome like " + p.add(param.nome + "%") + ' ';
        }
        if (param.codiceFiscale != null) {
            where += ((!where.isEmpty()) ? " and " : ' ') + " c.codiceFiscale like " + p.add(param.codiceFiscale + "%") + ' ';
        }
        if (param.dataNascita != null) {
            where += ((!where.isEmpty()) ? " and " : ' ') + " c.dataNascita= " + p.add(param.dataNascita) + ' ';
        }
        if (param.dataDal != null) {
            // The lower bound is cut to midnight and compared with >=, so every record from the
            // start day is included.
            Date date = CmnDateUtil.getDateWithoutTime(param.dataDal);
            where += ((!where.isEmpty()) ? " and " : ' ') + " c.dataIns>= " + p.add(date) + ' ';
        }
        if (param.dataAl != null) {
            Date date = CmnDateUtil.getDateWithoutTime(param.dataAl);
            // The upper bound is cut to midnight, moved forward with addDay and compared with a
            // strict <. Records at any time on the end day therefore fall inside the range.
            date = CmnDateUtil.addDay(date);
            where += ((!where.isEmpty()) ? " and " : ' ') + " c.dataIns< " + p.add(date) + ' ';
        }
        String order;
        if (param.sort.length != 0) {
            String campo = param.sort[0].getField().replace(".asString","");
            String dir = String.valueOf(param.sort[0].getDir());
            // Only the first sort entry is used, and .asString is removed from its field name. The
            // field may contain only letters, digits, _ or ., and the direction must be asc, desc
            // or empty, ignoring case. A sort of cognome.asString desc thus gives c.cognome desc;
            // anything else falls back to ordering by pkid.
            order = campo.matches("[A-Za-z0-9_.]+") && dir.matches("(?i)(asc|desc)?") ? "c." + campo + ' ' + dir : " c.pkid ";
        } else {
            order = " c.pkid ";
        }
        CdtDACQuery cdtDACQuery = new CdtDACQuery().select(select).from(from).where(where).orderBy(order).withParams(p.toArray());

        int pagina = (int) Math.floor((param.getSkip() + param.getTake()) / param.getTake());
        try {
            List<An1DACLogPortale> risquery = ((An1BLGFunzioniBase) CdtBeanBuilder.getBlg(An1BLGFunzioniBase.class))
                .readCollection(SessionProvider.getUserSession(), cdtDACQuery.buildQuery(), p.toArray()).getList();

            An1LogPortaleMapper mapper = Mappers.getMapper(An1LogPortaleMapper.class);
            return mapper.toDTO(risquery);
        } catch (SagaException e) {
            throw new WebException(e);
        } catch (RemoteException e) {
            throw new WebException(e);
        }
    }

    public An1LogPortaleRest.An1PortaleLogMailParams sendMail(An1LogPortaleRest.An1PortaleLogMailParams param) throws WebException {
        MsgDACContainer messages = new MsgDACContainer();
        MsgDACEmail email = new MsgDACEmail();

        // The checks run in this order, so when both the recipient and the text are missing the
        // result is noDestinatario.
        if (param.mailTo == null) {
            param.result="noDestinatario";
            return param;
        }
        if (param.textMail == null) {
            param.result="noTesto";
            return param;
        }

        String mittente = null;
        try {
            // The sender comes from the portale_email_sender parameter. Without it no email is
            // built and the result is noMittente.
            mittente = An1Parametri.getParamValue(SessionProvider
                    .getUserSession(),"portale_email_sender");
            if (mittente == null) {
                param.result="noMittente";
                return param;
            }
            email.setSender(mittente);
            email.setRecipient(param.mailTo);
            email.setSubject("Sicr@Web - Risoluzione anomalie su anagrafica");
            email.setText(param.textMail);
            MsgUtils.getEmailSendBLG().send(SessionProvider
            .getUserSession(), email);
            // emailOk is set only after send returns without an exception.
            param.result="emailOk";
            return param;
        } catch (SagaException e) {
            throw new WebException();
        } catch (RemoteException e) {
            throw new WebException();
        }
    }

}
