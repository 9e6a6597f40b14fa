/*
 * Supplies the data for a contribution run over GpxDACUniemens records: the selected ente, its
 * available years, and a pass of calcolaContribCDE0V1 over a chosen month range. The class has no
 * fields, and each method looks up the BLG beans it needs from CdtBeanBuilder on every call. Only
 * records with codStato '2' are listed or recalculated. Checked exceptions are replaced by
 * whatever MsgExceptionHandler.handle returns.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOEnteSelezionato;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOUniemensContribCd;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACUniemens;
import it.saga.pubblici.personale.impl.GpxBLGContoAnn;
import it.saga.pubblici.personale.impl.GpxBLGPersonale;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;
import it.saga.pubblici.personale.impl.GpxBLGUniemens;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class GpxUniemensContribCdConnector{

	public GpxUniemensContribCdConnector(){
	}
	
	/**
	 * Resolves the ente code from the ente_expers configuration parameter, turns it into an id
	 * with getIdEnte, then lists that ente's years. An id of 0 makes the method return null
	 * instead of a DTO, so callers must handle a null result here.
	 */
	public GpxDTOEnteSelezionato getEnteSelezionato(AutCFGUserSession session) throws WebException {
		GpxDTOEnteSelezionato enteSel = new GpxDTOEnteSelezionato();
		List<Long> list = new ArrayList<Long>();
		try {
			GpxBLGPersonale blgPersonale = (GpxBLGPersonale)CdtBeanBuilder.getBlg(GpxBLGPersonale.class);
			GpxBLGContoAnn blgContoAnn = (GpxBLGContoAnn)CdtBeanBuilder.getBlg(GpxBLGContoAnn.class);
			
			String codEnteSelezionato = blgPersonale.leggiParamConfig(session, "ente_expers");
			Long idEnteSelezionato = blgContoAnn.getIdEnte(session, codEnteSelezionato);
			if(idEnteSelezionato == 0)return null;
			
			String query1 = 	"select distinct  a.qtaAnno  "
							+ 	"from GpxDACUniemens a  "
					        + 	"where a.enteaz.pkid = ? "
					        + 	"and a.codStato = '2' "
					        +	"order by a.qtaAnno desc";
			List lstDacElab = blgPersonale.readCollection(session, query1, idEnteSelezionato).getList();
			// Each distinct qtaAnno value is converted through its string form, so whatever
			// numeric type the query returns becomes a Long. A non-numeric string would raise
			// NumberFormatException, which is not caught here.
			for(int i=0; i < lstDacElab.size(); i++){
				Long anno = Long.parseLong(lstDacElab.get(i).toString());
				list.add(anno);	
			}
			
			enteSel.setIdEnteSelezionato(idEnteSelezionato);
			enteSel.setAnni(list);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
		return enteSel;
	}
	
	/**
	 * Runs the same year query as getEnteSelezionato, but for a caller-given ente, with no
	 * configuration lookup and no zero check. It therefore always returns a DTO on normal
	 * completion, possibly with an empty year list.
	 */
	public GpxDTOEnteSelezionato getListAnni(AutCFGUserSession session, Long idEnte) throws WebException {
		GpxDTOEnteSelezionato enteSel = new GpxDTOEnteSelezionato();
		List<Long> list = new ArrayList<Long>();
		try {
			GpxBLGPersonale blgPersonale = (GpxBLGPersonale)CdtBeanBuilder.getBlg(GpxBLGPersonale.class);
			String query1 = 	"select distinct  a.qtaAnno  "
							+ 	"from GpxDACUniemens a  "
					        + 	"where a.enteaz.pkid = ? "
					        + 	"and a.codStato = '2' "
					        +	"order by a.qtaAnno desc";
			List lstDacElab = blgPersonale.readCollection(session, query1, idEnte).getList();
			for(int i=0; i < lstDacElab.size(); i++){
				Long anno = Long.parseLong(lstDacElab.get(i).toString());
				list.add(anno);	
			}
			
			enteSel.setIdEnteSelezionato(idEnte);
			enteSel.setAnni(list);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
		return enteSel;
	}

	/**
	 * Recalculates every matching record for one ente and year with qtaMese between meseDa and
	 * meseA inclusive. For example, meseDa 3 and meseA 5 covers months 3, 4 and 5, while a meseDa
	 * greater than meseA matches nothing. The result is true only when at least one record was
	 * found. Records are handled one at a time, so an exception stops the loop after earlier
	 * records have already been passed to calcolaContribCDE0V1.
	 */
	public CdtDTOOptional<Boolean> calcola(AutCFGUserSession session,	GpxDTOUniemensContribCd dto) throws WebException {
		boolean esito = false;
		List<GpxDACUniemens> lstDacUniemens = null;
		try {
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase)CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			String query =  "select ob from GpxDACUniemens ob " +
							" where ob.enteaz.pkid = ? and ob.qtaAnno = ? and ob.qtaMese >= ? and ob.qtaMese <= ? and ob.codStato = '2'";
			lstDacUniemens = blgTabBase.readCollection(session, query, new Object[]{dto.getEnteaz().getPkid(), dto.getAnno(), dto.getMeseDa(), dto.getMeseA()}).getList();
			if(lstDacUniemens != null && lstDacUniemens.size() > 0){
				GpxBLGUniemens blgUniemens = (GpxBLGUniemens)CdtBeanBuilder.getBlg(GpxBLGUniemens.class);
				for(GpxDACUniemens dacUniemens : lstDacUniemens){
					blgUniemens.calcolaContribCDE0V1(session, dacUniemens);
				}
				esito = true;
			}
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
		return CdtDTOOptional.of(esito);
	}
}
