/*
 * Declares a MapStruct mapper between PraDACPraticheDocric and PraDTOPraticheDocric, with the
 * generated conversions drawing on CdtMapper, PraPraticheDocumentiMapper and MsgMessagesMapper. An
 * after-mapping hook checks the source's linked document. If it has no files loaded yet, the hook
 * loads them with the current user session and remaps the document into the target, replacing what
 * the generated code set.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.pratiche.pri.dto.PraDTOPraticheDocric;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pratiche.PraDACPraticheDocric;

import org.mapstruct.AfterMapping;
import org.mapstruct.Mapper;
import org.mapstruct.MappingTarget;
import org.mapstruct.factory.Mappers;

@Mapper(uses = { CdtMapper.class, PraPraticheDocumentiMapper.class, MsgMessagesMapper.class } )
public abstract class PraPraticheDocricMapper implements DacDtoMapper<PraDACPraticheDocric, PraDTOPraticheDocric>
{ 
	// Package-private instance from the MapStruct factory, used only by the hook to remap the
	// document together with the session.
	PraPraticheDocumentiMapper mapper = Mappers.getMapper( PraPraticheDocumentiMapper.class );
	@AfterMapping
	public void calledWithSourceAndTarget(PraDACPraticheDocric anySource, @MappingTarget PraDTOPraticheDocric target) throws WebException {
		// Nothing happens when the document is null or already has files; loading happens before
		// the remap so that the DTO includes the files.
		try {
			// files not loaded yet: load them and remap the document with its files
			if( anySource.getPraticaDocumento() != null && anySource.getPraticaDocumento().getFiles() == null ) {
				AutCFGUserSession session = SessionProvider.getUserSession();
				anySource.getPraticaDocumento().loadFiles(session);
				target.setPraticaDocumento( mapper.toDTO( session, anySource.getPraticaDocumento() ) );
			}
				
		} catch (SagaException e) {
			// A SagaException from loading or mapping is turned into whatever
			// MsgExceptionHandler.handle returns, which is thrown in its place.
			throw MsgExceptionHandler.handle(e);
		}
	}
}
