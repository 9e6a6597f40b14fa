/*
 * Creates a CUA record for a person for the entity and year taken from the DTO, and returns its
 * key. It first finds the GpxDACCu770 reference record for that entity and year, or builds an
 * unsaved one in state "2". It then obtains the person: either it builds a new GpxDACPersona from
 * the anagrafe-unica record and saves it with savePersonaNoDup, or it reads an existing persona.
 * Reference and persona pkid go to saveCuaForClientAnnoCorrente. The result is wrapped as a
 * pk-lite optional.
 */
package it.normenix.suite.personale.pri.connector.CU;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOCu770;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOAnagCu;
import it.normenix.suite.personale.pri.mapper.GpxCu770Mapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.personale.dac.GpxDACCu770;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.personale.dac.GpxDACTplinealav;
import it.saga.pubblici.personale.impl.GpxBLGCU;
import it.saga.pubblici.personale.impl.GpxBLGExtractCU;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.rmi.RemoteException;
import java.util.List;

public class GpxCommonCUConnector extends CdtCrudConnector<GpxBLGCU, GpxDTOCu770, GpxDACCu770, GpxCu770Mapper> {

	public GpxCommonCUConnector(Class<GpxBLGCU> ejbClass, Class<GpxDTOCu770> gpxDTOCu770Class,
			Class<GpxDACCu770> gpxDACCu770Class, Class<GpxCu770Mapper> mapper) throws WebException {
		super(ejbClass, gpxDTOCu770Class, gpxDACCu770Class, mapper);
	}

	public CdtDTOOptional<CdtDTOPkLite> saveCuaForClient(AutCFGUserSession session, GpxDTOAnagCu dto) throws WebException {
		// This fresh instance is kept when idEnte or anno is null, and in that case it is what
		// reaches saveCuaForClientAnnoCorrente.
		GpxDACCu770 dacCu770Riferimento = new GpxDACCu770(); 
		Long idEnte = dto.getEnteaz().getPkid();
		Integer anno = dto.getQtaAnno();
		String query1 = "select ob from GpxDACCu770 ob join fetch ob.enteaz where ob.enteaz.pkid = ? and ob.qtaAnno = ? ";
		GpxDACEnteaz dacEnteaz = null;
		final String COD_STATO_NORMALE = "2";
		GpxDACPersona dac = null;
		CdtDACLogBaseClass dacCua = null;
		Boolean radDaAnag = dto.getFlgDaIndiceGen();
		
		try {
				
			// BL STUFF EXECUTION
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			GpxBLGExtractCU blgExtractCU = (GpxBLGExtractCU)CdtBeanBuilder.getBlg(GpxBLGExtractCU.class);
			
			if (idEnte != null && anno != null) { 
				Object[] params1 = { idEnte, anno };
				List lstDacCUD770 = blgTabBase.readCollection(session, query1, params1).getList();
				// When rows match, the first one is the reference. Otherwise an unsaved record is
				// built for the entity and year, with both codStato and codStato770 set to "2".
				if (lstDacCUD770.size() > 0) {
					dacCu770Riferimento = (GpxDACCu770) lstDacCUD770.get(0);
				} else {
					dacEnteaz = (GpxDACEnteaz) blgTabBase.readCollection(session, "select a from GpxDACEnteaz a where a.pkid = ?", new Object[] { idEnte }).getFirstDAC();
					dacCu770Riferimento = new GpxDACCu770();
					dacCu770Riferimento.setEnteaz(dacEnteaz);
					dacCu770Riferimento.setQtaAnno(anno);
					dacCu770Riferimento.setCodStato(COD_STATO_NORMALE);		
					dacCu770Riferimento.setCodStato770(COD_STATO_NORMALE);
				}
			}

			// With the flag set, the personaLite pkid is read as an anagrafe-unica key. A new
			// persona is then built for the entity with the first employment type coded 'E' and
			// saved via savePersonaNoDup. Without the flag, the same pkid is read directly as a
			// persona key.
			if (radDaAnag) {
				dac = new GpxDACPersona();
				dacEnteaz = (GpxDACEnteaz) blgTabBase.readCollection(session, "select a from GpxDACEnteaz a where a.pkid = ?", new Object[] { idEnte }).getFirstDAC();
				dac.setEnteaz(dacEnteaz);
			GpxDACTplinealav dacTplinealav = new GpxDACTplinealav();
			String queryTplinealav = "FROM GpxDACTplinealav tp WHERE tp.codTplinealav = 'E'";
			List result = blgTabBase.readCollection(session, queryTplinealav, new Object[] {}).getList();
			dacTplinealav = (GpxDACTplinealav) result.get(0);	
			dac.setTplinealav(dacTplinealav);
			An1DACAnagrafeUnica dacAnagrafeUnica = new An1DACAnagrafeUnica();
			dacAnagrafeUnica = (An1DACAnagrafeUnica)blgTabBase.read(session, dacAnagrafeUnica, dto.getPersonaLite().getPkid());
			dac.setAnagUnica(dacAnagrafeUnica);
				dac = (GpxDACPersona) blgTabBase.savePersonaNoDup(session, dac);	
			}
			else {
				dac = (GpxDACPersona) blgTabBase.read(session, new GpxDACPersona(), dto.getPersonaLite().getPkid());
			}

			dacCua = blgExtractCU.saveCuaForClientAnnoCorrente(session, dacCu770Riferimento, dac.getPkid(), dto.getAppPrefix());
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		// A null result from the business call comes back as an optional holding null, not as an
		// exception.
		if (dacCua != null) {
			return CdtDTOOptional.of(CdtMapper.toCdtDTOPkLite(dacCua));
		}
		return CdtDTOOptional.of(null);
	}
	
}
