/*
 * Serves the payslip-group extraction screen. extractCedolone sends the entity, year, group and
 * employee-choice flag to the extraction component. riempiComboAnno and riempiComboGrpcedolone
 * fill two selection lists, in that order of use: first the years, then the groups for a chosen
 * year. Both queries keep only groups whose contract entity and payroll-group entity are the same
 * as the requested entity.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACGrpcedolone;
import it.saga.pubblici.personale.impl.GpxBLGExtractCedolone;
import it.saga.pubblici.personale.utils.GpxExtractCedoloneParams;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class GpxExtractCedoloneConnector {

	/**
	 * Reaching the end means the extraction call did not throw, so the result is always true.
	 * Failures arrive as WebException.
	 */
	public CdtDTOOptional<Boolean> extractCedolone(final AutCFGUserSession session, int idEnte, int qtaAnno, Long idGrpcedolone, boolean flgSceltadipendenti) throws WebException {
		boolean esito = false;
		GpxExtractCedoloneParams params = new GpxExtractCedoloneParams();
		try {

			params.setUtente(session.getLogonUser());
			params.setIdEnte(idEnte);
			params.setQtaAnno(qtaAnno);
			params.setFlgSceltadipendenti(flgSceltadipendenti);
			params.setIdGrpcedolone(idGrpcedolone);
			params.setOperType(1);

			GpxBLGExtractCedolone blgExtractCedolone = CdtBeanBuilder.getBlg(GpxBLGExtractCedolone.class);
			blgExtractCedolone.extractCedolone(session, params);
			esito = true;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return CdtDTOOptional.of(esito);
	}

	public Integer[] riempiComboAnno (final AutCFGUserSession session, final Long idEnte) throws WebException {
		try {
	        // Lists each distinct processing year once, newest first.
	        final String SQL = "select distinct ob.qtaAnnoelab from GpxDACGrpcedolone ob where ob.entecontr.enteaz.pkid = ob.grppaga.enteaz.pkid and ob.grppaga.enteaz.pkid = ? order by ob.qtaAnnoelab desc";
	        GpxBLGExtractCedolone blgExtractCedolone = CdtBeanBuilder.getBlg(GpxBLGExtractCedolone.class);
	        List<Integer> listaAnni = blgExtractCedolone.readCollection(session, SQL, idEnte).getList();
	        // The list is copied into an array of the same size, so an entity with no groups gives
	        // an empty array.
	        Integer[] anni = new Integer[listaAnni.size()];
	        for (int i = 0; i < listaAnni.size(); i++)
	        	anni[i] = listaAnni.get(i);
	        return anni;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	public List<CdtDTOPkLite> riempiComboGrpcedolone(final AutCFGUserSession session, final Long idEnte, final int annoElab) throws WebException {
		try {
	        List<CdtDTOPkLite> list = new ArrayList<CdtDTOPkLite>();
	        // The fetch joins load the contract and payroll group along with each row, so the
	        // label built below needs no further queries. Rows are ordered by the group
	        // description.
	        final String SQL = "select dac from GpxDACGrpcedolone dac join fetch dac.entecontr join fetch dac.entecontr.enteaz join fetch dac.entecontr.contratto join fetch dac.grppaga join fetch dac.grppaga.enteaz where dac.entecontr.enteaz.pkid = dac.grppaga.enteaz.pkid and dac.grppaga.enteaz.pkid = ? and dac.qtaAnnoelab = ? order by dac.desGruppoced";
	        GpxBLGExtractCedolone blgExtractCedolone = CdtBeanBuilder.getBlg(GpxBLGExtractCedolone.class);
	        List<GpxDACGrpcedolone> query = blgExtractCedolone.readCollection(session, SQL, idEnte, annoElab).getList();
	        for (GpxDACGrpcedolone dac : query) {
	            final CdtDTOPkLite dto = new CdtDTOPkLite();
	            // The label is the payroll group's string form, " - ", and the contract
	            // description. The key is the group's own pkid.
	            dto.setAsString(dac.getGrppaga() + " - " + dac.getEntecontr().getContratto().getDesContratto());
	            dto.setPkid(dac.getPkid());
	            list.add(dto);
	        }
	        return list;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

}
