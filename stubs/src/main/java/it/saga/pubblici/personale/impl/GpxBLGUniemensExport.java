/* Stand-in for the backend library it.saga.*: the XML export of a monthly UNIEMENS return; a plain stand-in that writes the return's company parts and individual returns as stored, not the full INPS layout, whose content the payroll engine computes. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.xml.CmnXmlUtils;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACInpsden;
import it.saga.pubblici.personale.dac.GpxDACInpsdenaz;
import it.saga.pubblici.personale.dac.GpxDACUniemens;
import it.saga.pubblici.personale.frames.gestioneUNIEMENS.GpxParamExpUniEmens;

import java.rmi.RemoteException;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Writes the return (year and month), the sender's code, and each company part of the grid that is
 * to be exported (with its composition, and whether it is to be deleted); when the individual
 * returns are asked for, each of the part's registration number and month goes under it.
 */
public class GpxBLGUniemensExport extends CdtBLGGenericDBOperation {

    public String doExtract(AutCFGUserSession session, GpxParamExpUniEmens param) throws SagaException, RemoteException {
        GpxDACUniemens uniemens = param.getUniemens();
        Document document = CmnXmlUtils.newXmlDocument();
        Element root = document.createElement("UniEmens");
        root.setAttribute("anno", String.valueOf(uniemens.getQtaAnno()));
        root.setAttribute("mese", String.valueOf(uniemens.getQtaMese()));
        if (param.getCodSogaut() != null) {
            root.setAttribute("codSogaut", param.getCodSogaut());
        }
        document.appendChild(root);
        if (param.getLstGridDenAz() != null) {
            for (GpxDACInpsdenaz denaz : param.getLstGridDenAz()) {
                if (!Boolean.TRUE.equals(denaz.getFlgEsporta())) {
                    continue;
                }
                Element azienda = document.createElement("DenunciaAziendale");
                azienda.setAttribute("matricola", denaz.getCodMatricolaaz());
                azienda.setAttribute("anno", String.valueOf(denaz.getQtaAnnoden()));
                azienda.setAttribute("mese", String.valueOf(denaz.getQtaMeseden()));
                azienda.setAttribute("composizione", String.valueOf(denaz.getTipoComposizione()));
                if (Boolean.TRUE.equals(denaz.getFlgElimina())) {
                    azienda.setAttribute("elimina", "S");
                }
                if (param.isExpUniemens()) {
                    List<GpxDACInpsden> individuali = readCollection(session, "select a from GpxDACInpsden a where a.uniemens.pkid = ? "
                            + "and a.codMatricolaaz = ? and a.qtaAnnoden = ? and a.qtaMeseden = ? order by a.pkid",
                            new Object[] { uniemens.getPkid(), denaz.getCodMatricolaaz(), denaz.getQtaAnnoden(), denaz.getQtaMeseden() }).getList();
                    for (GpxDACInpsden inpsden : individuali) {
                        Element individuale = document.createElement("DenunciaIndividuale");
                        individuale.setAttribute("persona", inpsden.getPersona() == null ? "" : String.valueOf(inpsden.getPersona().getPkid()));
                        individuale.setAttribute("tipoDato", inpsden.getCodTpdato() == null ? "" : inpsden.getCodTpdato());
                        azienda.appendChild(individuale);
                    }
                }
                root.appendChild(azienda);
            }
        }
        return CmnXmlUtils.writeXmlToString(document, CmnXmlUtils.getTransformer("UTF-8", -1));
    }
}
