/*
 * Converts an act's formula record between its entity form (StcDACAttiFormule) and its transfer
 * form (StcDTOAttiFormule), in both directions, for single items, arrays and lists. The
 * single-item toDTO and toDAC hold all field rules; each collection method only sizes a result and
 * calls them once per element. Text, numbering, dates and flags are copied unchanged. The act
 * header becomes a light key reference, and user ids become user-log objects. The correlated
 * formula is the one nested record mapped in full, by StcFormuleMapper, in both directions, so a
 * change there changes what this mapper produces.
 */
package it.normenix.suite.statocivile.pri.mapper.editoratto;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.statocivile.pri.dto.editoratto.StcDTOAttiFormule;
import it.saga.pubblici.statocivile.StcDACAttiFormule;
import it.saga.pubblici.statocivile.StcDACAttiTestata;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper between StcDACAttiFormule and StcDTOAttiFormule. A null input always yields a null output; a relation
 * travels as a CdtDTOPkLite (a town as a CdtDTOStaticIdLite) on the DTO side.
 */
public class StcAttiFormuleMapperImpl extends StcAttiFormuleMapper {

    /**
     * Taken from the MapStruct factory when this instance is built. stcFormuleMapper is needed
     * only for the correlated formula field.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    private final StcFormuleMapper stcFormuleMapper = Mappers.getMapper( StcFormuleMapper.class );

    /**
     * A null entity gives null. When cdtMapper.resolveProxy returns an object for the empty DTO
     * and the entity, that object is returned directly and no fields are copied. Otherwise every
     * field below is filled in.
     */
    @Override
    public StcDTOAttiFormule toDTO(StcDACAttiFormule dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        StcDTOAttiFormule stcDTOAttiFormule = new StcDTOAttiFormule();
        StcDTOAttiFormule target = cdtMapper.resolveProxy( stcDTOAttiFormule , dac );
        if ( target != null ) {
            return target;
        }

        stcDTOAttiFormule.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        stcDTOAttiFormule.setCRUD( dac.getCRUD() );
        stcDTOAttiFormule.setPkid( dac.getPkid() );
        stcDTOAttiFormule.setDataIns( dac.getDataIns() );
        // The user-log conversion runs on the cdtMapper instance, the same one on which the
        // collection methods call loadUserLogCache before their loop.
        stcDTOAttiFormule.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        stcDTOAttiFormule.setDataUpd( dac.getDataUpd() );
        stcDTOAttiFormule.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        stcDTOAttiFormule.setCountUpd( dac.getCountUpd() );
        // Only the act header's key travels, as a CdtDTOPkLite. toDAC turns it back into an
        // StcDACAttiTestata through cdtMapper.resolve.
        stcDTOAttiFormule.setAtto( CdtMapper.toCdtDTOPkLite( dac.getAtto() ) );
        // Formulary, numbering, variant, title, rule reference and texts are passed straight
        // through, so the DTO and the entity share these field types.
        stcDTOAttiFormule.setFormulario( dac.getFormulario() );
        stcDTOAttiFormule.setNumero( dac.getNumero() );
        stcDTOAttiFormule.setNumeroPuntato( dac.getNumeroPuntato() );
        stcDTOAttiFormule.setVariante( dac.getVariante() );
        stcDTOAttiFormule.setTitolo( dac.getTitolo() );
        stcDTOAttiFormule.setNorma( dac.getNorma() );
        stcDTOAttiFormule.setTesto( dac.getTesto() );
        stcDTOAttiFormule.setTestoInternazionale( dac.getTestoInternazionale() );
        stcDTOAttiFormule.setAdattamento( dac.getAdattamento() );
        // The flags are copied as they are, with no conversion between the two sides.
        stcDTOAttiFormule.setFlgAnnotabile( dac.getFlgAnnotabile() );
        stcDTOAttiFormule.setFlgCertificabile( dac.getFlgCertificabile() );
        stcDTOAttiFormule.setFlgSplit( dac.getFlgSplit() );
        stcDTOAttiFormule.setFlgStampata( dac.getFlgStampata() );
        stcDTOAttiFormule.setFlgInternazionaleSplit( dac.getFlgInternazionaleSplit() );
        stcDTOAttiFormule.setDataReg( dac.getDataReg() );
        stcDTOAttiFormule.setDataRif( dac.getDataRif() );
        stcDTOAttiFormule.setOrdinamento( dac.getOrdinamento() );
        stcDTOAttiFormule.setFlgTestoLibero( dac.getFlgTestoLibero() );
        stcDTOAttiFormule.setFlgUfficiale( dac.getFlgUfficiale() );
        stcDTOAttiFormule.setCodLogica( dac.getCodLogica() );
        // Unlike the act header, the correlated formula is converted into a whole DTO by
        // stcFormuleMapper rather than reduced to a key. Its handling of null and of nested fields
        // is therefore that mapper's.
        stcDTOAttiFormule.setFormulaCorrelata( stcFormuleMapper.toDTO( dac.getFormulaCorrelata() ) );

        return stcDTOAttiFormule;
    }

    @Override
    public StcDTOAttiFormule[] toDTO(StcDACAttiFormule[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // The array is sized to the input, so an empty input gives an empty array, not null.
        // loadUserLogCache is called once with the empty result and the full input before any
        // element is converted.
        StcDTOAttiFormule[] stcDTOAttiFormuleTmp = new StcDTOAttiFormule[ dac.length ];
        cdtMapper.loadUserLogCache( stcDTOAttiFormuleTmp , dac );

        // i ties each result to its source position. A null element yields a null slot because
        // toDTO returns null.
        int i = 0;
        for ( StcDACAttiFormule stcDACAttiFormule : dac ) {
            stcDTOAttiFormuleTmp[ i ] = toDTO( stcDACAttiFormule );
            i++;
        }

        return stcDTOAttiFormuleTmp;
    }

    @Override
    public List<StcDTOAttiFormule> toDTO(List<StcDACAttiFormule> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // The capacity matches the input size. Results are appended in input order, and null
        // elements stay as null entries.
        List<StcDTOAttiFormule> list = new ArrayList<StcDTOAttiFormule>( dac.size() );
        cdtMapper.loadUserLogCache( list , dac );

        for ( StcDACAttiFormule stcDACAttiFormule : dac ) {
            list.add( toDTO( stcDACAttiFormule ) );
        }

        return list;
    }

    @Override
    public List<StcDTOAttiFormule> toDTOList(StcDACAttiFormule[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // This method takes the same steps as the List overload, with an array as input.
        List<StcDTOAttiFormule> list = new ArrayList<StcDTOAttiFormule>( dac.length );
        cdtMapper.loadUserLogCache( list , dac );

        for ( StcDACAttiFormule stcDACAttiFormule : dac ) {
            list.add( toDTO( stcDACAttiFormule ) );
        }

        return list;
    }

    @Override
    public StcDTOAttiFormule[] toDTOArray(List<StcDACAttiFormule> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // This method takes the same steps as the array overload, with a List as input; the array
        // length is taken from size().
        StcDTOAttiFormule[] stcDTOAttiFormuleTmp = new StcDTOAttiFormule[ dac.size() ];
        cdtMapper.loadUserLogCache( stcDTOAttiFormuleTmp , dac );

        int i = 0;
        for ( StcDACAttiFormule stcDACAttiFormule : dac ) {
            stcDTOAttiFormuleTmp[ i ] = toDTO( stcDACAttiFormule );
            i++;
        }

        return stcDTOAttiFormuleTmp;
    }

    @Override
    public StcDACAttiFormule toDAC(StcDTOAttiFormule dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // A non-null DTO always yields a new entity. This direction makes no proxy check.
        StcDACAttiFormule stcDACAttiFormule = new StcDACAttiFormule();

        stcDACAttiFormule.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        stcDACAttiFormule.setPkid( dto.getPkid() );
        stcDACAttiFormule.setCRUD( dto.getCRUD() );
        stcDACAttiFormule.setDataIns( dto.getDataIns() );
        stcDACAttiFormule.setDataUpd( dto.getDataUpd() );
        // User ids are requested back as Long, the type the entity's setters take.
        stcDACAttiFormule.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        stcDACAttiFormule.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        stcDACAttiFormule.setCountUpd( dto.getCountUpd() );
        // The light act reference is turned back into an StcDACAttiTestata by cdtMapper.resolve,
        // with the target class given explicitly.
        stcDACAttiFormule.setAtto( cdtMapper.resolve( dto.getAtto(), StcDACAttiTestata.class ) );
        stcDACAttiFormule.setFormulario( dto.getFormulario() );
        stcDACAttiFormule.setNumero( dto.getNumero() );
        stcDACAttiFormule.setNumeroPuntato( dto.getNumeroPuntato() );
        stcDACAttiFormule.setVariante( dto.getVariante() );
        stcDACAttiFormule.setTitolo( dto.getTitolo() );
        stcDACAttiFormule.setNorma( dto.getNorma() );
        stcDACAttiFormule.setTesto( dto.getTesto() );
        stcDACAttiFormule.setTestoInternazionale( dto.getTestoInternazionale() );
        stcDACAttiFormule.setAdattamento( dto.getAdattamento() );
        stcDACAttiFormule.setFlgAnnotabile( dto.getFlgAnnotabile() );
        stcDACAttiFormule.setFlgCertificabile( dto.getFlgCertificabile() );
        stcDACAttiFormule.setFlgSplit( dto.getFlgSplit() );
        stcDACAttiFormule.setFlgStampata( dto.getFlgStampata() );
        stcDACAttiFormule.setFlgInternazionaleSplit( dto.getFlgInternazionaleSplit() );
        stcDACAttiFormule.setDataReg( dto.getDataReg() );
        stcDACAttiFormule.setDataRif( dto.getDataRif() );
        stcDACAttiFormule.setOrdinamento( dto.getOrdinamento() );
        stcDACAttiFormule.setFlgTestoLibero( dto.getFlgTestoLibero() );
        stcDACAttiFormule.setFlgUfficiale( dto.getFlgUfficiale() );
        stcDACAttiFormule.setCodLogica( dto.getCodLogica() );
        // The correlated formula comes back through stcFormuleMapper.toDAC as a full entity,
        // mirroring toDTO.
        stcDACAttiFormule.setFormulaCorrelata( stcFormuleMapper.toDAC( dto.getFormulaCorrelata() ) );

        return stcDACAttiFormule;
    }

    @Override
    public StcDACAttiFormule[] toDAC(StcDTOAttiFormule[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Entity-side collection methods skip loadUserLogCache; each element goes through toDAC,
        // and null elements map to null.
        StcDACAttiFormule[] stcDACAttiFormuleTmp = new StcDACAttiFormule[ dto.length ];

        int i = 0;
        for ( StcDTOAttiFormule stcDTOAttiFormule : dto ) {
            stcDACAttiFormuleTmp[ i ] = toDAC( stcDTOAttiFormule );
            i++;
        }

        return stcDACAttiFormuleTmp;
    }

    @Override
    public List<StcDACAttiFormule> toDAC(List<StcDTOAttiFormule> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Elements are appended in input order into a list presized to the input.
        List<StcDACAttiFormule> list = new ArrayList<StcDACAttiFormule>( dto.size() );
        for ( StcDTOAttiFormule stcDTOAttiFormule : dto ) {
            list.add( toDAC( stcDTOAttiFormule ) );
        }

        return list;
    }

    @Override
    public List<StcDACAttiFormule> toDACList(StcDTOAttiFormule[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<StcDACAttiFormule> list = new ArrayList<StcDACAttiFormule>( dto.length );
        for ( StcDTOAttiFormule stcDTOAttiFormule : dto ) {
            list.add( toDAC( stcDTOAttiFormule ) );
        }

        return list;
    }

    @Override
    public StcDACAttiFormule[] toDACArray(List<StcDTOAttiFormule> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        StcDACAttiFormule[] stcDACAttiFormuleTmp = new StcDACAttiFormule[ dto.size() ];

        int i = 0;
        for ( StcDTOAttiFormule stcDTOAttiFormule : dto ) {
            stcDACAttiFormuleTmp[ i ] = toDAC( stcDTOAttiFormule );
            i++;
        }

        return stcDACAttiFormuleTmp;
    }

    /**
     * Updates dac in place and returns it. A null dto returns null without touching dac.
     */
    @Override
    public StcDACAttiFormule copyFieldsFromDtoToDac(StcDTOAttiFormule dto , StcDACAttiFormule dac) throws WebException {
        // A non-null dto with a null dac throws NullPointerException at the first setter. Every
        // mapped field of dac is overwritten, including pkid, CRUD and the audit data. dac itself
        // is returned, not a copy.
        if ( dto == null ) {
            return null;
        }

        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setAtto( cdtMapper.resolve( dto.getAtto(), StcDACAttiTestata.class ) );
        dac.setFormulario( dto.getFormulario() );
        dac.setNumero( dto.getNumero() );
        dac.setNumeroPuntato( dto.getNumeroPuntato() );
        dac.setVariante( dto.getVariante() );
        dac.setTitolo( dto.getTitolo() );
        dac.setNorma( dto.getNorma() );
        dac.setTesto( dto.getTesto() );
        dac.setTestoInternazionale( dto.getTestoInternazionale() );
        dac.setAdattamento( dto.getAdattamento() );
        dac.setFlgAnnotabile( dto.getFlgAnnotabile() );
        dac.setFlgCertificabile( dto.getFlgCertificabile() );
        dac.setFlgSplit( dto.getFlgSplit() );
        dac.setFlgStampata( dto.getFlgStampata() );
        dac.setFlgInternazionaleSplit( dto.getFlgInternazionaleSplit() );
        dac.setDataReg( dto.getDataReg() );
        dac.setDataRif( dto.getDataRif() );
        dac.setOrdinamento( dto.getOrdinamento() );
        dac.setFlgTestoLibero( dto.getFlgTestoLibero() );
        dac.setFlgUfficiale( dto.getFlgUfficiale() );
        dac.setCodLogica( dto.getCodLogica() );
        // The correlated formula on dac is replaced by the entity that stcFormuleMapper builds
        // from the DTO, not updated in place.
        dac.setFormulaCorrelata( stcFormuleMapper.toDAC( dto.getFormulaCorrelata() ) );

        return dac;
    }
}

