/*
 * Converts document-number records between their DAC form and the DTO form, one at a time or as
 * arrays and lists, in both directions. Each collection method checks for null, sizes a new array
 * or list to the input, and converts element by element through the single-object toDTO or toDAC,
 * so every per-field rule lives in those two. Batches headed for DTOs first pass the whole batch
 * to cdtMapper.loadUserLogCache, and batches headed for DACs do not.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.DocDTOElementoNumeri;
import it.saga.library.gestioneDocumentale.flows.DocDACElementiNumeri;
import it.saga.library.gestioneDocumentale.flows.DocDACTipiElemento;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class DocElementiNumeriMapperImpl extends DocElementiNumeriMapper {
    /**
     * Taken from MapStruct's factory in a field initializer, not injected, so it is ready as soon
     * as this mapper is constructed. It handles user ids, references, proxies and lookups.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

    /**
     * Maps one DAC to a new DTO, and a null DAC gives null. User ids become user-log DTOs, the
     * document type becomes a lightweight key DTO through the static toCdtDTOPkLite, and the other
     * fields are copied as they are.
     */
    @Override
    public DocDTOElementoNumeri toDTO(DocDACElementiNumeri dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        DocDTOElementoNumeri docDTOElementoNumeri = new DocDTOElementoNumeri();
        // The new DTO goes to resolveProxy first. When that returns a non-null object, the object
        // is returned as it is and none of the copies below run, so a field added to the mapping
        // is not set on that path.
        DocDTOElementoNumeri target = (DocDTOElementoNumeri) cdtMapper.resolveProxy(docDTOElementoNumeri, dac);
        if ( target != null ) {
            return target;
        }

        docDTOElementoNumeri.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        docDTOElementoNumeri.setCRUD( dac.getCRUD() );
        docDTOElementoNumeri.setPkid( dac.getPkid() );
        docDTOElementoNumeri.setDataIns( dac.getDataIns() );
        docDTOElementoNumeri.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        docDTOElementoNumeri.setDataUpd( dac.getDataUpd() );
        docDTOElementoNumeri.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        docDTOElementoNumeri.setCountUpd( dac.getCountUpd() );
        docDTOElementoNumeri.setNumero( dac.getNumero() );
        docDTOElementoNumeri.setData( dac.getData() );
        docDTOElementoNumeri.setAnno( dac.getAnno() );
        docDTOElementoNumeri.setTipoDocumento( CdtMapper.toCdtDTOPkLite( dac.getTipoDocumento() ) );
        docDTOElementoNumeri.setFlgAnnullato( dac.getFlgAnnullato() );
        docDTOElementoNumeri.setDataAnnullo( dac.getDataAnnullo() );
        docDTOElementoNumeri.setMotivoAnnullo( dac.getMotivoAnnullo() );

        // Runs last, so it is handed the DTO with every field already copied.
        CdtMapper.resolveToString(docDTOElementoNumeri, dac);
        
        return docDTOElementoNumeri;
    }

    /**
     * The result keeps the input's length and order. A null element becomes a null entry, because
     * toDTO(null) returns null. For example, three elements with the middle one null give [dto,
     * null, dto].
     */
    @Override
    public DocDTOElementoNumeri[] toDTO(DocDACElementiNumeri[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        DocDTOElementoNumeri[] docDTOElementoNumeriTmp = new DocDTOElementoNumeri[dacs.length];
        // Called once with the still-empty target and the whole source, before any element is
        // converted. Whatever it sets up is therefore in place when each toDTO call reaches
        // toCdtDTOUserLog.
        cdtMapper.loadUserLogCache(docDTOElementoNumeriTmp, dacs);;
        
        int i = 0;
        for ( DocDACElementiNumeri docDACElementiNumeri : dacs ) {
            docDTOElementoNumeriTmp[i] = toDTO( docDACElementiNumeri );
            i++;
        }

        return docDTOElementoNumeriTmp;
    }

    /**
     * List form of the batch. The ordering and null-element rules match the array form, and an
     * empty list gives an empty list.
     */
    @Override
    public List<DocDTOElementoNumeri> toDTO(List<DocDACElementiNumeri> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<DocDTOElementoNumeri> list = new ArrayList<DocDTOElementoNumeri>( dacs.size() );
        cdtMapper.loadUserLogCache(list, dacs);;
        
        for ( DocDACElementiNumeri docDACElementiNumeri : dacs ) {
            list.add( toDTO( docDACElementiNumeri ) );
        }

        return list;
    }

    /**
     * Array in, list out. The list is presized to the array length.
     */
    @Override
    public List<DocDTOElementoNumeri> toDTOList(DocDACElementiNumeri[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<DocDTOElementoNumeri> list = new ArrayList<DocDTOElementoNumeri>( dacs.length );
        cdtMapper.loadUserLogCache(list, dacs);;

        for ( DocDACElementiNumeri docDACElementiNumeri : dacs ) {
            list.add( toDTO( docDACElementiNumeri ) );
        }

        return list;
    }
    
    /**
     * List in, array out. The array is filled through a running index, because the for-each loop
     * over the list gives no position.
     */
    @Override
    public DocDTOElementoNumeri[] toDTOArray(List<DocDACElementiNumeri> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        DocDTOElementoNumeri[] docDTOElementoNumeriTmp = new DocDTOElementoNumeri[dacs.size()];
        cdtMapper.loadUserLogCache(docDTOElementoNumeriTmp, dacs);;
        
        int i = 0;
        for ( DocDACElementiNumeri docDACElementiNumeri : dacs ) {
            docDTOElementoNumeriTmp[i] = toDTO( docDACElementiNumeri );
            i++;
        }

        return docDTOElementoNumeriTmp;
    }

    /**
     * Builds a DAC from one DTO, and null gives null. The instance comes from cdtMapper.lookup,
     * not from a constructor, and resolveFakeProxy runs on it before any field is written, so the
     * copies below overwrite any field those two steps set. User ids go back to Long through
     * resolve, and the document type is resolved as a DocDACTipiElemento.
     */
    @Override
    public DocDACElementiNumeri toDAC(DocDTOElementoNumeri dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        DocDACElementiNumeri docDACElementiNumeri = (DocDACElementiNumeri) cdtMapper.lookup(dto, DocDACElementiNumeri.class);
        cdtMapper.resolveFakeProxy(dto, docDACElementiNumeri);

        docDACElementiNumeri.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        docDACElementiNumeri.setPkid( dto.getPkid() );
        docDACElementiNumeri.setCRUD( dto.getCRUD() );
        docDACElementiNumeri.setDataIns( dto.getDataIns() );
        docDACElementiNumeri.setDataUpd( dto.getDataUpd() );
        docDACElementiNumeri.setIdUtenteIns(  cdtMapper.resolve(dto.getIdUtenteIns(), Long.class) );
        docDACElementiNumeri.setIdUtenteUpd(  cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class) );
        docDACElementiNumeri.setCountUpd( dto.getCountUpd() );
        docDACElementiNumeri.setNumero( dto.getNumero() );
        docDACElementiNumeri.setData( dto.getData() );
        docDACElementiNumeri.setAnno( dto.getAnno() );
        docDACElementiNumeri.setTipoDocumento( (DocDACTipiElemento) cdtMapper.resolve(dto.getTipoDocumento(), DocDACTipiElemento.class) );
        docDACElementiNumeri.setFlgAnnullato( dto.getFlgAnnullato() );
        docDACElementiNumeri.setDataAnnullo( dto.getDataAnnullo() );
        docDACElementiNumeri.setMotivoAnnullo( dto.getMotivoAnnullo() );

        // Runs after countUpd and every other field have been copied, so it sees the DAC in its
        // final state.
        CdtMapper.resolveCountUpd(dto, docDACElementiNumeri);
        
        return docDACElementiNumeri;
    }

    /**
     * Unlike the DTO-bound batches, this has no user-log preload. Null elements become null
     * entries, and the order is kept.
     */
    @Override
    public DocDACElementiNumeri[] toDAC(DocDTOElementoNumeri[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        DocDACElementiNumeri[] docDACElementiNumeriTmp = new DocDACElementiNumeri[dtos.length];
        
        int i = 0;
        for ( DocDTOElementoNumeri docDTOElementoNumeri : dtos ) {
            docDACElementiNumeriTmp[i] = toDAC( docDTOElementoNumeri );
            i++;
        }

        return docDACElementiNumeriTmp;
    }

    @Override
    public List<DocDACElementiNumeri> toDAC(List<DocDTOElementoNumeri> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<DocDACElementiNumeri> list = new ArrayList<DocDACElementiNumeri>( dtos.size() );
        for ( DocDTOElementoNumeri docDTOElementoNumeri : dtos ) {
            list.add( toDAC( docDTOElementoNumeri ) );
        }

        return list;
    }

    @Override
    public List<DocDACElementiNumeri> toDACList(DocDTOElementoNumeri[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<DocDACElementiNumeri> list = new ArrayList<DocDACElementiNumeri>( dtos.length );
        for ( DocDTOElementoNumeri docDTOElementoNumeri : dtos ) {
            list.add( toDAC( docDTOElementoNumeri ) );
        }

        return list;
    }
    
    /**
     * List in, array out, toward DAC, with the same element rules as the other DAC batches.
     */
    @Override
    public DocDACElementiNumeri[] toDACArray(List<DocDTOElementoNumeri> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        DocDACElementiNumeri[] docDACElementiNumeriTmp = new DocDACElementiNumeri[dtos.size()];
        
        int i = 0;
        for ( DocDTOElementoNumeri docDTOElementoNumeri : dtos ) {
            docDACElementiNumeriTmp[i] = toDAC( docDTOElementoNumeri );
            i++;
        }

        return docDACElementiNumeriTmp;
    }

    /**
     * Writes the DTO's fields into the DAC the caller supplies, instead of one from lookup, and
     * returns that same DAC. A null DTO returns null rather than the untouched DAC. The field
     * rules and the final resolveCountUpd step are the same as in toDAC.
     */
    @Override
    public DocDACElementiNumeri copyFieldsFromDtoToDac(DocDTOElementoNumeri dto, DocDACElementiNumeri dac) throws WebException {
        if ( dto == null ) {
            return null;
        }

        cdtMapper.resolveFakeProxy(dto, dac);

        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns(  cdtMapper.resolve(dto.getIdUtenteIns(), Long.class) );
        dac.setIdUtenteUpd(  cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setNumero( dto.getNumero() );
        dac.setData( dto.getData() );
        dac.setAnno( dto.getAnno() );
        dac.setTipoDocumento( (DocDACTipiElemento) cdtMapper.resolve(dto.getTipoDocumento(), DocDACTipiElemento.class) );
        dac.setFlgAnnullato( dto.getFlgAnnullato() );
        dac.setDataAnnullo( dto.getDataAnnullo() );
        dac.setMotivoAnnullo( dto.getMotivoAnnullo() );

        CdtMapper.resolveCountUpd(dto, dac);
        
        return dac;
    }

}
