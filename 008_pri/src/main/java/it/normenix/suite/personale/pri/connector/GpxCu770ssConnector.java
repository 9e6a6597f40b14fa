/*
 * Reads, computes and saves the summary record (GpxDACCu770ss) attached to a parent Cu770 record
 * identified by its pkid. Each method obtains business-logic beans from CdtBeanBuilder, works on
 * DAC entities and converts between DAC and DTO with the inherited mapper. calcolaProspetto and
 * salva first read the parent Cu770 through GpxBLGCU and stop with an error if it is missing or
 * fails a check. SagaException and RemoteException from the beans are rethrown as WebException
 * through MsgExceptionHandler.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOCu770ss;
import it.normenix.suite.personale.pri.mapper.GpxCu770ssMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.MsgDACMessage;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACCu770;
import it.saga.pubblici.personale.dac.GpxDACCu770ss;
import it.saga.pubblici.personale.frames.gestioneCUD770.GpxFRMCUD770;
import it.saga.pubblici.personale.impl.GpxBLGCU;
import it.saga.pubblici.personale.impl.GpxBLGCUD770;
import it.saga.pubblici.personale.impl.GpxBLGExtract770;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class GpxCu770ssConnector extends CdtCrudConnector<GpxBLGCUD770, GpxDTOCu770ss, GpxDACCu770ss, GpxCu770ssMapper> {

	public GpxCu770ssConnector(Class<GpxBLGCUD770> ejbClass, Class<GpxDTOCu770ss> dtoClass, Class<GpxDACCu770ss> dacClass, Class<GpxCu770ssMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	/**
	 * Returns a list of at most one element, so callers expecting a collection get either the
	 * single summary record or an empty list.
	 */
	public List<GpxDTOCu770ss> caricaDatiEsistenti(AutCFGUserSession session, Long pkidCu770) throws WebException{
		try {
			GpxBLGCUD770 bl = CdtBeanBuilder.getBlg(GpxBLGCUD770.class);
			String query = "select a from GpxDACCu770ss a left join fetch a.cu770 where a.cu770.pkid=?";
			// The fetch join loads the parent cu770 together with each row, and only the first row
			// of the result is used.
			GpxDACCu770ss dac = (GpxDACCu770ss) bl.readCollection(session,query,new Object[]{pkidCu770}).getFirstDAC();

			List<GpxDTOCu770ss> lista = new ArrayList<GpxDTOCu770ss>();
			GpxDTOCu770ss dto =(GpxDTOCu770ss) getMapper().toDTO(dac);
			
			if (dto != null) {
				// Gives the single row a fixed display label before it is returned.
				dto.setAsString("Dati Riassuntivi");
				lista.add(dto);
			}
			return lista;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	public CdtDTOOptional<Boolean> calcolaProspetto(AutCFGUserSession session, Long pkidCu770) throws WebException{
		try {
			GpxBLGExtract770 bl = CdtBeanBuilder.getBlg(GpxBLGExtract770.class);
			GpxBLGCU bm = CdtBeanBuilder.getBlg(GpxBLGCU.class);
			 
			GpxDACCu770 cuSearch = new GpxDACCu770();
			cuSearch = (GpxDACCu770) bm.read(session,cuSearch,pkidCu770);
			
			// The calculation needs an existing parent with both pkid and qtaAnno set, so any null
			// among them raises the msgMissingRIF message instead of calling calcolaSS.
			if(cuSearch==null || cuSearch.getPkid()==null || cuSearch.getQtaAnno()==null)
				throw new SagaException(new MsgDACMessage(2, GpxFRMCUD770.class,"msgMissingRIF"));
			
			boolean ok=(boolean) bl.calcolaSS(session,cuSearch);
		
			return CdtDTOOptional.of(ok);

		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	public GpxDTOCu770ss salva(AutCFGUserSession session, GpxDTOCu770ss dto,Long pkidCu770) throws WebException{
		try {
			
			GpxBLGCUD770 bl = CdtBeanBuilder.getBlg(GpxBLGCUD770.class);
			GpxBLGCU bm = CdtBeanBuilder.getBlg(GpxBLGCU.class);
			
			GpxDACCu770 cuSearch = new GpxDACCu770();
			cuSearch = (GpxDACCu770) bm.read(session,cuSearch,pkidCu770);
	
			// Saving is allowed only while the parent's codStato770 equals "2"; a missing parent
			// or any other state aborts before anything is written.
			if(cuSearch==null || !"2".equals(cuSearch.getCodStato770()))
				throw MsgExceptionHandler.handle(new SagaException(new Exception("Attenzione non Ã¨ possibile procedere con l'operazione. Controllare lo stato attuale attraverso il refresh di pagina")));
			
			GpxDACCu770ss auxdac = (GpxDACCu770ss) getMapper().toDAC(dto);
			// A DTO without a parent, or with a parent lacking a pkid, is linked to the Cu770 just
			// read, so the saved row always points to a persisted parent.
			if(auxdac.getCu770()==null || (auxdac.getCu770()!=null && auxdac.getCu770().getPkid()==null))
				auxdac.setCu770(cuSearch);
			
			auxdac = (GpxDACCu770ss) bl.save(session,auxdac);
			// The entity returned by save is mapped back, so the caller receives the values as
			// stored.
			return (GpxDTOCu770ss) this.getMapper().toDTO(auxdac);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
}
