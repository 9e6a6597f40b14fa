/*
 * Converts a record between the data-access form GpxDACCubparttipred2022 and the transfer form
 * GpxDTOCubparttipredComplete, one field at a time, in both directions. The single-object toDTO
 * and toDAC do the work, and the array and list variants size a result to the input and call them
 * once per element. The nested cub is handed to GpxCubCompleteMapper, messages to
 * MsgMessagesMapper, and user ids, proxies and update counts to CdtMapper. CdtMapper's hooks run
 * at fixed points: resolveProxy or lookup before any field is copied, and resolveToString or
 * resolveCountUpd after. copyFieldsFromDtoToDac writes into a DAC the caller already holds instead
 * of obtaining one through lookup.
 */
package it.normenix.suite.personale.pri.mapper.CU.stampe;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.stampe.GpxDTOCubparttipredComplete;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCub2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubparttipred2022;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Converts between GpxDACCubparttipred2022 and GpxDTOCubparttipredComplete, in the form of the generated mappers:
 * every method returns null for a null input, and lists and arrays keep their order and length.
 */
public class GpxCubparttipredCompleteMapperImpl extends GpxCubparttipredCompleteMapper {

    /**
     * The collaborators come from MapStruct's Mappers.getMapper, which instantiates each mapper's
     * generated implementation, not from injection; every method below uses these same three
     * instances.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    private final GpxCubCompleteMapper gpxCubCompleteMapper = Mappers.getMapper( GpxCubCompleteMapper.class );

    /**
     * A fresh DTO is created and first passed, with the source, to resolveProxy. Only when that
     * returns null are the fields copied here, so a non-null answer skips the whole field-by-field
     * path and is returned as is.
     */
    @Override
    public GpxDTOCubparttipredComplete toDTO(GpxDACCubparttipred2022 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCubparttipredComplete gpxDTOCubparttipredComplete = new GpxDTOCubparttipredComplete();

        GpxDTOCubparttipredComplete target = cdtMapper.resolveProxy( gpxDTOCubparttipredComplete,dac );
        if ( target != null )
            return target;

        gpxDTOCubparttipredComplete.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCubparttipredComplete.setCRUD( dac.getCRUD() );
        gpxDTOCubparttipredComplete.setPkid( dac.getPkid() );
        gpxDTOCubparttipredComplete.setDataIns( dac.getDataIns() );
        // The audit user ids are not copied raw: both the insert and the update id go through
        // toCdtDTOUserLog.
        gpxDTOCubparttipredComplete.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCubparttipredComplete.setDataUpd( dac.getDataUpd() );
        gpxDTOCubparttipredComplete.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCubparttipredComplete.setCountUpd( dac.getCountUpd() );
        // The nested cub record is delegated to GpxCubCompleteMapper.toDTO, so its fields follow
        // that mapper's rules.
        gpxDTOCubparttipredComplete.setCub( gpxCubCompleteMapper.toDTO( dac.getCub() ) );
        // The three code and amount pairs from 741 to 746 are copied unchanged, with no
        // conversion.
        gpxDTOCubparttipredComplete.setCod741( dac.getCod741() );
        gpxDTOCubparttipredComplete.setImp742( dac.getImp742() );
        gpxDTOCubparttipredComplete.setCod743( dac.getCod743() );
        gpxDTOCubparttipredComplete.setImp744( dac.getImp744() );
        gpxDTOCubparttipredComplete.setCod745( dac.getCod745() );
        gpxDTOCubparttipredComplete.setImp746( dac.getImp746() );

        // resolveToString runs only after every field has been set, so it receives the fully
        // populated DTO together with its source.
        cdtMapper.resolveToString( gpxDTOCubparttipredComplete,dac );
        return gpxDTOCubparttipredComplete;
    }

    @Override
    public GpxDTOCubparttipredComplete[] toDTO(GpxDACCubparttipred2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubparttipredComplete[] gpxDTOCubparttipredCompleteTmp = new GpxDTOCubparttipredComplete[ dacs.length ];
        // loadUserLogCache receives the still-empty result array and the whole source array before
        // any element is mapped. The per-element toDTO calls below always come after it.
        cdtMapper.loadUserLogCache( gpxDTOCubparttipredCompleteTmp, dacs );
        int i = 0;
        // i tracks the loop position. A source of length 3 with a null in the middle yields [dto,
        // null, dto], because toDTO returns null for null.
        for ( GpxDACCubparttipred2022 gpxDACCubparttipred2022 : dacs ) {
            gpxDTOCubparttipredCompleteTmp[i] = toDTO( gpxDACCubparttipred2022 );
            i++;
        }

        return gpxDTOCubparttipredCompleteTmp;
    }

    @Override
    public List<GpxDTOCubparttipredComplete> toDTO(List<GpxDACCubparttipred2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubparttipredComplete> list = new ArrayList<GpxDTOCubparttipredComplete>( dacs.size() );
        // This is the same hook as in the array form, called on the empty list before the loop
        // fills it.
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubparttipred2022 gpxDACCubparttipred2022 : dacs ) {
            list.add( toDTO( gpxDACCubparttipred2022 ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOCubparttipredComplete> toDTOList(GpxDACCubparttipred2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubparttipredComplete> list = new ArrayList<GpxDTOCubparttipredComplete>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubparttipred2022 gpxDACCubparttipred2022 : dacs ) {
            list.add( toDTO( gpxDACCubparttipred2022 ) );
        }

        return list;
    }

    @Override
    public GpxDTOCubparttipredComplete[] toDTOArray(List<GpxDACCubparttipred2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubparttipredComplete[] gpxDTOCubparttipredCompleteTmp = new GpxDTOCubparttipredComplete[ dacs.size() ];
        cdtMapper.loadUserLogCache( gpxDTOCubparttipredCompleteTmp, dacs );
        int i = 0;
        for ( GpxDACCubparttipred2022 gpxDACCubparttipred2022 : dacs ) {
            gpxDTOCubparttipredCompleteTmp[i] = toDTO( gpxDACCubparttipred2022 );
            i++;
        }

        return gpxDTOCubparttipredCompleteTmp;
    }

    /**
     * Unlike toDTO, the target is not built with new. lookup supplies the DAC instance for this
     * DTO, and resolveFakeProxy runs on it before any field is written.
     */
    @Override
    public GpxDACCubparttipred2022 toDAC(GpxDTOCubparttipredComplete dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACCubparttipred2022 gpxDACCubparttipred2022 = (GpxDACCubparttipred2022) cdtMapper.lookup( dto, GpxDACCubparttipred2022.class );
        cdtMapper.resolveFakeProxy( dto, gpxDACCubparttipred2022 );

        gpxDACCubparttipred2022.setPkid( dto.getPkid() );
        gpxDACCubparttipred2022.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCubparttipred2022.setCRUD( dto.getCRUD() );
        gpxDACCubparttipred2022.setDataIns( dto.getDataIns() );
        // The DTO's user references are turned back into Long ids through resolve, which reverses
        // the toCdtDTOUserLog step of toDTO.
        gpxDACCubparttipred2022.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns() , Long.class ) );
        gpxDACCubparttipred2022.setDataUpd( dto.getDataUpd() );
        gpxDACCubparttipred2022.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd() , Long.class ) );
        gpxDACCubparttipred2022.setCountUpd( dto.getCountUpd() );
        // Here the cub is replaced by a new result of GpxCubCompleteMapper.toDAC, whereas
        // copyFieldsFromDtoToDac updates the target's existing nested cub.
        gpxDACCubparttipred2022.setCub( gpxCubCompleteMapper.toDAC( dto.getCub() ) );
        gpxDACCubparttipred2022.setCod741( dto.getCod741() );
        gpxDACCubparttipred2022.setImp742( dto.getImp742() );
        gpxDACCubparttipred2022.setCod743( dto.getCod743() );
        gpxDACCubparttipred2022.setImp744( dto.getImp744() );
        gpxDACCubparttipred2022.setCod745( dto.getCod745() );
        gpxDACCubparttipred2022.setImp746( dto.getImp746() );

        // resolveCountUpd comes after countUpd has already been copied from the DTO, so it sees
        // the value set above.
        cdtMapper.resolveCountUpd( dto ,gpxDACCubparttipred2022 );

        return gpxDACCubparttipred2022;
    }

    /**
     * The DAC direction makes no loadUserLogCache call; each element goes straight through toDAC,
     * and null elements stay null in place.
     */
    @Override
    public GpxDACCubparttipred2022[] toDAC(GpxDTOCubparttipredComplete[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubparttipred2022[] gpxDACCubparttipred2022Tmp = new GpxDACCubparttipred2022[ dtos.length ];
        int i = 0;
        for ( GpxDTOCubparttipredComplete gpxDTOCubparttipredComplete : dtos ) {
            gpxDACCubparttipred2022Tmp[i] = toDAC( gpxDTOCubparttipredComplete );
            i++;
        }

        return gpxDACCubparttipred2022Tmp;
    }

    @Override
    public List<GpxDACCubparttipred2022> toDAC(List<GpxDTOCubparttipredComplete> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubparttipred2022> list = new ArrayList<GpxDACCubparttipred2022>( dtos.size() );
        for ( GpxDTOCubparttipredComplete gpxDTOCubparttipredComplete : dtos ) {
            list.add( toDAC( gpxDTOCubparttipredComplete ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCubparttipred2022> toDACList(GpxDTOCubparttipredComplete[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubparttipred2022> list = new ArrayList<GpxDACCubparttipred2022>( dtos.length );
        for ( GpxDTOCubparttipredComplete gpxDTOCubparttipredComplete : dtos ) {
            list.add( toDAC( gpxDTOCubparttipredComplete ) );
        }

        return list;
    }

    @Override
    public GpxDACCubparttipred2022[] toDACArray(List<GpxDTOCubparttipredComplete> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubparttipred2022[] gpxDACCubparttipred2022Tmp = new GpxDACCubparttipred2022[ dtos.size() ];
        int i = 0;
        for ( GpxDTOCubparttipredComplete gpxDTOCubparttipredComplete : dtos ) {
            gpxDACCubparttipred2022Tmp[i] = toDAC( gpxDTOCubparttipredComplete );
            i++;
        }

        return gpxDACCubparttipred2022Tmp;
    }

    /**
     * This method writes into the given dac and returns that same instance. A null dto returns
     * null and leaves dac untouched. The outer record gets no lookup, only resolveFakeProxy.
     */
    @Override
    public GpxDACCubparttipred2022 copyFieldsFromDtoToDac(GpxDTOCubparttipredComplete dto, GpxDACCubparttipred2022 dac) throws WebException {
        if ( dto == null ) {
            return null;
        }

        cdtMapper.resolveFakeProxy( dto, dac );

        dac.setPkid( dto.getPkid() );
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns() , Long.class ) );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd() , Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        // The nested cub is merged in place. A missing target cub is first obtained by lookup, and
        // then its fields are overwritten from the DTO's cub. A null DTO cub clears the target's
        // cub.
        if ( dto.getCub() != null ) {
            if ( dac.getCub() == null ) {
                dac.setCub( (GpxDACCub2022) cdtMapper.lookup( dto.getCub(), GpxDACCub2022.class ) );
            }
            gpxCubCompleteMapper.copyFieldsFromDtoToDac( dto.getCub(),dac.getCub() );
        }
        else {
            dac.setCub( null );
        }
        dac.setCod741( dto.getCod741() );
        dac.setImp742( dto.getImp742() );
        dac.setCod743( dto.getCod743() );
        dac.setImp744( dto.getImp744() );
        dac.setCod745( dto.getCod745() );
        dac.setImp746( dto.getImp746() );

        // As in toDAC, resolveCountUpd follows the copy of countUpd, so the update count it sees
        // is the DTO's.
        cdtMapper.resolveCountUpd( dto,dac );

        return dac;
    }
}
