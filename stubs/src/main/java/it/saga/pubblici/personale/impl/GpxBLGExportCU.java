/* Stand-in for the backend library it.saga.*: the telematic file of an entity's single certifications (CU) up to 2021; a plain stand-in that writes the record B and one line per certification to send, not the Revenue Agency's fixed-width layout, whose content the CU engine computes. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.cu.GpxDACCurecb;
import it.saga.pubblici.personale.frames.gestioneCUD770.GpxParamCU;

import it.saga.library.common.CmnFileUtils;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.rmi.RemoteException;
import java.util.List;

/**
 * Writes, zipped as one entry: the record B (kind of supply, sender, provisional or final), a line
 * for each certification of the CU 770 still to send (state N) with its tax code and name, and the
 * count. A final export marks the certifications sent (state S); none to send gives no content.
 */
public class GpxBLGExportCU extends CdtBLGGenericDBOperation {

    /** The entity of the year's certifications (part A). */
    protected String entitaCua() {
        return "GpxDACCua2021";
    }

    public byte[] doExport(AutCFGUserSession session, GpxParamCU param) throws SagaException, RemoteException {
        String daInviare = " a where a.cu770.pkid = ? and (a.codStatoinvio is null or a.codStatoinvio = ?)";
        Object[] params = new Object[] { param.getDacCu770().getPkid(), "N" };
        List<Object[]> cuas = readCollection(session, "select a.cfs001, a.des002, a.des003 from " + entitaCua() + daInviare + " order by a.cfs001, a.pkid",
                params).getList();
        if (cuas.isEmpty()) {
            return null;
        }
        GpxDACCurecb recb = param.getDacRecBCU() == null ? new GpxDACCurecb() : param.getDacRecBCU();
        StringBuilder sb = new StringBuilder();
        sb.append("B|").append(recb.getCodFornituracu()).append('|').append(recb.getCfsSoggdich()).append('|').append(recb.getDesDenom())
                .append('|').append(param.isFlgProvvisorio() ? "P" : "D").append("\r\n");
        for (Object[] cua : cuas) {
            sb.append('D');
            for (Object value : cua) {
                sb.append('|').append(value == null ? "" : value);
            }
            sb.append("\r\n");
        }
        sb.append("Z|").append(cuas.size()).append("\r\n");
        if (!param.isFlgProvvisorio()) {
            executeHQL(session, "update " + entitaCua() + " a set a.codStatoinvio = ?" + daInviare.substring(2), new Object[] { "S", params[0], params[1] });
        }
        try {
            return CmnFileUtils.zip(List.of("CU.txt"), List.of(sb.toString().getBytes(StandardCharsets.ISO_8859_1)));
        } catch (IOException e) {
            throw new SagaException(e);
        }
    }
}
