/*
 * Converts file records of a practice document between the PraDACPraticheDocumentiFile form and
 * the PraDTOPraticheDocumentiFile form, one object at a time or as arrays and lists. Every
 * collection method loops over its input and sends each element to the single-object toDTO or
 * toDAC, so null elements stay null at the same position. Only the DTO-direction collection
 * methods call loadUserLogCache, once, before the loop. Nested values (messages, user logs, the
 * practice document key, the repository document) go to the three helper mappers held in fields,
 * while plain values are copied directly. toDAC starts from the object that lookup returns,
 * whereas copyFieldsFromDtoToDac overwrites a DAC the caller passes in.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.PraDTOPraticheDocumentiFile;
import it.normenix.suite.repository.lib.mapper.RepDocumentMapper;
import it.saga.library.repository.RepDACDocument;
import it.saga.pubblici.pratiche.PraDACPraticheDocumenti;
import it.saga.pubblici.pratiche.PraDACPraticheDocumentiFile;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Each abstract method of PraPraticheDocumentiFileMapper is implemented here with explicit
 * field-by-field copies, so adding a field to the DTO or DAC means adding a setter line to each
 * direction.
 */
public class PraPraticheDocumentiFileMapperImpl extends PraPraticheDocumentiFileMapper  {

	/**
	 * Obtained once per instance through MapStruct's Mappers factory and shared by every method
	 * below; it supplies proxy handling, lookup, user-log conversion and resolve.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
	private final RepDocumentMapper repDocumentMapper = Mappers.getMapper( RepDocumentMapper.class );


    @Override
    public PraDTOPraticheDocumentiFile toDTO(PraDACPraticheDocumentiFile dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // The empty DTO is built first because resolveProxy receives it as an argument.
        PraDTOPraticheDocumentiFile praDTOPraticheDocumentiFile = new PraDTOPraticheDocumentiFile();
        // a target resolved for a proxy is returned as is
        PraDTOPraticheDocumentiFile target = cdtMapper.resolveProxy(praDTOPraticheDocumentiFile, dac);
        // When resolveProxy gives back an object, none of the fields below are copied.
        if (target != null) {
            return target;
        }

        praDTOPraticheDocumentiFile.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );

        praDTOPraticheDocumentiFile.setCRUD( dac.getCRUD() );

        praDTOPraticheDocumentiFile.setPkid( dac.getPkid() );

        praDTOPraticheDocumentiFile.setDataIns( dac.getDataIns() );

        // The insert and update user ids are turned into user-log DTOs, not copied as raw values.
        praDTOPraticheDocumentiFile.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );

        praDTOPraticheDocumentiFile.setDataUpd( dac.getDataUpd() );

        praDTOPraticheDocumentiFile.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );

        praDTOPraticheDocumentiFile.setCountUpd( dac.getCountUpd() );

        // A static call, unlike the instance calls on cdtMapper around it; only a lite key form of
        // the parent practice document is kept.
        praDTOPraticheDocumentiFile.setPraticaDocumento( CdtMapper.toCdtDTOPkLite( dac.getPraticaDocumento() ) );

        praDTOPraticheDocumentiFile.setRepDocument( repDocumentMapper.toDTO( dac.getRepDocument() ) );

        praDTOPraticheDocumentiFile.setNum( dac.getNum() );

        praDTOPraticheDocumentiFile.setDes( dac.getDes() );

        // Runs after every field is set, so it sees the fully populated DTO.
        CdtMapper.resolveToString(praDTOPraticheDocumentiFile, dac);

        return praDTOPraticheDocumentiFile;
    }

    @Override
    public PraDTOPraticheDocumentiFile[] toDTO(PraDACPraticheDocumentiFile[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // Sized to the input, e.g. three DACs give a three-slot array that starts as all nulls.
        PraDTOPraticheDocumentiFile[] praDTOPraticheDocumentiFileTmp = new PraDTOPraticheDocumentiFile[dacs.length];

        // Called with the still-empty target and the full source before any element is converted,
        // so it can act on the whole batch once instead of per element.
        cdtMapper.loadUserLogCache(praDTOPraticheDocumentiFileTmp, dacs);

        // i tracks the output slot; for input [a, null, b] the result is [dtoA, null, dtoB],
        // because toDTO returns null for a null element.
        int i = 0;
        for ( PraDACPraticheDocumentiFile praDACPraticheDocumentiFile : dacs ) {
            praDTOPraticheDocumentiFileTmp[i] = toDTO( praDACPraticheDocumentiFile );
            i++;
        }

        return praDTOPraticheDocumentiFileTmp;
    }

    @Override
    public List<PraDTOPraticheDocumentiFile> toDTO(List<PraDACPraticheDocumentiFile> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // Capacity is set to the input size; elements are appended in input order.
        List<PraDTOPraticheDocumentiFile> list = new ArrayList<PraDTOPraticheDocumentiFile>( dacs.size() );

        cdtMapper.loadUserLogCache(list, dacs);

        for ( PraDACPraticheDocumentiFile praDACPraticheDocumentiFile : dacs ) {
            list.add( toDTO( praDACPraticheDocumentiFile ) );
        }

        return list;
    }

    @Override
    public List<PraDTOPraticheDocumentiFile> toDTOList(PraDACPraticheDocumentiFile[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // Same as the list version, but the source is an array.
        List<PraDTOPraticheDocumentiFile> list = new ArrayList<PraDTOPraticheDocumentiFile>( dacs.length );

        cdtMapper.loadUserLogCache(list, dacs);

        for ( PraDACPraticheDocumentiFile praDACPraticheDocumentiFile : dacs ) {
            list.add( toDTO( praDACPraticheDocumentiFile ) );
        }

        return list;
    }

    @Override
    public PraDTOPraticheDocumentiFile[] toDTOArray(List<PraDACPraticheDocumentiFile> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // Same as the array version, but the source is a list, so the slot index is kept by hand.
        PraDTOPraticheDocumentiFile[] praDTOPraticheDocumentiFileTmp = new PraDTOPraticheDocumentiFile[dacs.size()];

        cdtMapper.loadUserLogCache(praDTOPraticheDocumentiFileTmp, dacs);

        int i = 0;
        for ( PraDACPraticheDocumentiFile praDACPraticheDocumentiFile : dacs ) {
            praDTOPraticheDocumentiFileTmp[i] = toDTO( praDACPraticheDocumentiFile );
            i++;
        }

        return praDTOPraticheDocumentiFileTmp;
    }

    @Override
    public PraDACPraticheDocumentiFile toDAC(PraDTOPraticheDocumentiFile dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // lookup's result is cast and then written to without a null check, so every field below
        // lands in whatever object lookup supplies.
        PraDACPraticheDocumentiFile praDACPraticheDocumentiFile = (PraDACPraticheDocumentiFile) cdtMapper.lookup(dto, PraDACPraticheDocumentiFile.class);
        cdtMapper.resolveFakeProxy(dto, praDACPraticheDocumentiFile);

        praDACPraticheDocumentiFile.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );

        praDACPraticheDocumentiFile.setPkid( dto.getPkid() );

        praDACPraticheDocumentiFile.setCRUD( dto.getCRUD() );

        praDACPraticheDocumentiFile.setDataIns( dto.getDataIns() );

        praDACPraticheDocumentiFile.setDataUpd( dto.getDataUpd() );

        // The user-log DTOs are resolved back to Long ids, reversing the conversion in toDTO.
        praDACPraticheDocumentiFile.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );

        praDACPraticheDocumentiFile.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );

        praDACPraticheDocumentiFile.setCountUpd( dto.getCountUpd() );

        // The lite key held in the DTO is resolved into a PraDACPraticheDocumenti object.
        praDACPraticheDocumentiFile.setPraticaDocumento( cdtMapper.resolve( dto.getPraticaDocumento(), PraDACPraticheDocumenti.class ) );

        // Here the repository document always comes from repDocumentMapper.toDAC;
        // copyFieldsFromDtoToDac instead updates the DAC's existing one in place.
        praDACPraticheDocumentiFile.setRepDocument( repDocumentMapper.toDAC( dto.getRepDocument() ) );

        praDACPraticheDocumentiFile.setNum( dto.getNum() );

        praDACPraticheDocumentiFile.setDes( dto.getDes() );

        // Runs last, after countUpd has already been copied from the DTO above.
        CdtMapper.resolveCountUpd(dto, praDACPraticheDocumentiFile);
        return praDACPraticheDocumentiFile;
    }

    /**
     * The DAC-direction collection methods call no cache loading; each element just goes through
     * toDAC.
     */
    @Override
    public PraDACPraticheDocumentiFile[] toDAC(PraDTOPraticheDocumentiFile[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        PraDACPraticheDocumentiFile[] praDACPraticheDocumentiFileTmp = new PraDACPraticheDocumentiFile[dtos.length];

        int i = 0;
        for ( PraDTOPraticheDocumentiFile praDTOPraticheDocumentiFile : dtos ) {
            praDACPraticheDocumentiFileTmp[i] = toDAC( praDTOPraticheDocumentiFile );
            i++;
        }

        return praDACPraticheDocumentiFileTmp;
    }

    @Override
    public List<PraDACPraticheDocumentiFile> toDAC(List<PraDTOPraticheDocumentiFile> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<PraDACPraticheDocumentiFile> list = new ArrayList<PraDACPraticheDocumentiFile>( dtos.size() );
        for ( PraDTOPraticheDocumentiFile praDTOPraticheDocumentiFile : dtos ) {
            list.add( toDAC( praDTOPraticheDocumentiFile ) );
        }

        return list;
    }

    @Override
    public List<PraDACPraticheDocumentiFile> toDACList(PraDTOPraticheDocumentiFile[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<PraDACPraticheDocumentiFile> list = new ArrayList<PraDACPraticheDocumentiFile>( dtos.length );
        for ( PraDTOPraticheDocumentiFile praDTOPraticheDocumentiFile : dtos ) {
            list.add( toDAC( praDTOPraticheDocumentiFile ) );
        }

        return list;
    }

    @Override
    public PraDACPraticheDocumentiFile[] toDACArray(List<PraDTOPraticheDocumentiFile> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        PraDACPraticheDocumentiFile[] praDACPraticheDocumentiFileTmp = new PraDACPraticheDocumentiFile[dtos.size()];

        int i = 0;
        for ( PraDTOPraticheDocumentiFile praDTOPraticheDocumentiFile : dtos ) {
            praDACPraticheDocumentiFileTmp[i] = toDAC( praDTOPraticheDocumentiFile );
            i++;
        }

        return praDACPraticheDocumentiFileTmp;
    }

    @Override
    public PraDACPraticheDocumentiFile copyFieldsFromDtoToDac(PraDTOPraticheDocumentiFile dto, PraDACPraticheDocumentiFile dac) throws WebException {
        // A null dto leaves the passed DAC untouched and returns null; a non-null dto needs a
        // non-null dac, because setters are called on it.
        if ( dto == null ) {
            return null;
        }
        PraDACPraticheDocumentiFile praDACPraticheDocumentiFile = dac;

        cdtMapper.resolveFakeProxy(dto, praDACPraticheDocumentiFile);

        praDACPraticheDocumentiFile.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );

        praDACPraticheDocumentiFile.setPkid( dto.getPkid() );

        praDACPraticheDocumentiFile.setCRUD( dto.getCRUD() );

        praDACPraticheDocumentiFile.setDataIns( dto.getDataIns() );

        praDACPraticheDocumentiFile.setDataUpd( dto.getDataUpd() );

        praDACPraticheDocumentiFile.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );

        praDACPraticheDocumentiFile.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );

        praDACPraticheDocumentiFile.setCountUpd( dto.getCountUpd() );

        praDACPraticheDocumentiFile.setPraticaDocumento( cdtMapper.resolve( dto.getPraticaDocumento(), PraDACPraticheDocumenti.class ) );

        // Three cases: the DTO has a repository document and the DAC has none, so one is looked up
        // first; both have one, so the existing DAC instance is updated in place; or the DTO has
        // none, so the DAC's is cleared.
        if ( dto.getRepDocument() != null ) {
            if ( praDACPraticheDocumentiFile.getRepDocument() == null ) {
                 praDACPraticheDocumentiFile.setRepDocument( (RepDACDocument) cdtMapper.lookup(dto.getRepDocument(), RepDACDocument.class) );
            }
            // Copies into the instance already held by the DAC, so a caller sharing that object
            // sees the new values.
            repDocumentMapper.copyFieldsFromDtoToDac( dto.getRepDocument(), praDACPraticheDocumentiFile.getRepDocument() );
        }
        else {
             praDACPraticheDocumentiFile.setRepDocument( null );
        }

        praDACPraticheDocumentiFile.setNum( dto.getNum() );

        praDACPraticheDocumentiFile.setDes( dto.getDes() );

        // As in toDAC, this comes after every other field is set.
        CdtMapper.resolveCountUpd(dto, praDACPraticheDocumentiFile);
        return praDACPraticheDocumentiFile;
    }

}
