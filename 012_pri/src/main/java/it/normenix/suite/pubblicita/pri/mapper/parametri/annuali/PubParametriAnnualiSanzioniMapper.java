/*
 * Supplies the post-mapping step for the sanctions mapper: once DTO fields are on a
 * PubDACParametriAnnuali, it replaces the sanctions band with one read in full through the
 * PubBLGParametriAnnuali business layer. The implementation's toDAC and copyFieldsFromDtoToDac
 * call it after their field copies, and a failed read reaches them as a WebException.
 */
package it.normenix.suite.pubblicita.pri.mapper.parametri.annuali;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.pubblicita.pri.dto.parametri.annuali.PubDTOParametriAnnualiSanzioni;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pubblicita.PubBLGParametriAnnuali;
import it.saga.pubblici.pubblicita.PubDACParametriAnnuali;
import it.saga.pubblici.tributi.TriDACFasce;

import java.rmi.RemoteException;

import org.mapstruct.AfterMapping;
import org.mapstruct.Mapper;
import org.mapstruct.MappingTarget;

/**
 * The abstract mapper PubParametriAnnualiSanzioniMapper.
 */
@Mapper(uses={CdtMapper.class, MsgMessagesMapper.class})
public abstract class PubParametriAnnualiSanzioniMapper implements DacDtoMapper<PubDACParametriAnnuali,PubDTOParametriAnnualiSanzioni> {
	
    /**
     * Called with source and target.
     *
     * @param anySource the any source
     * @param target the target
     * @throws WebException if reading the sanctions band fails
     */
    @AfterMapping
    public void calledWithSourceAndTarget(PubDTOParametriAnnualiSanzioni anySource, @MappingTarget PubDACParametriAnnuali target) throws WebException  {
		try {
			if(anySource.getPkid()==null) {
				// no handling for records without a pkid
			}
			// Without a band on the DTO nothing happens here, and the band already put on the
			// target by the field copy is kept.
			if(anySource.getFasciaSanzioni()!=null) {
				AutCFGUserSession session = SessionProvider.getUserSession();
				PubBLGParametriAnnuali blg=(PubBLGParametriAnnuali) CdtBeanBuilder.getBlg(PubBLGParametriAnnuali.class);
				
				// A blank TriDACFasce is prepared with both sel calls and passed to read with the
				// DTO band's pkid. The object read returns replaces it, so only the pkid of the
				// DTO band is used.
				TriDACFasce fasciaSanzioni = new TriDACFasce();
				fasciaSanzioni.selValProprFasce();
				fasciaSanzioni.selValProprietaIscrizione();
				fasciaSanzioni=(TriDACFasce) blg.read(session, fasciaSanzioni, anySource.getFasciaSanzioni().getPkid());
				// links the enrolment property to the band just read
				fasciaSanzioni.getValProprietaIscrizione().setIdFascia(fasciaSanzioni.getPkid());
				target.setFasciaSanzioni(fasciaSanzioni);
			}			
		} catch (SagaException e) {
			// Both checked exceptions of the read go through MsgExceptionHandler.handle and its
			// result is thrown, so callers only ever see WebException.
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

}
