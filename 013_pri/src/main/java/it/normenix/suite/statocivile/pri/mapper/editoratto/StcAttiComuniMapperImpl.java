/*
 * Converts StcDACAttiComuni records to StcDTOAttiComuni and back, singly or as arrays and lists,
 * and copies a DTO onto an existing record. Only the single-item toDTO and toDAC, plus
 * copyFieldsFromDtoToDac, set fields; every collection method delegates to them element by
 * element. Going out, the two relations atto and stComune are cut down to light DTO values, and
 * coming in they are rebuilt with cdtMapper.resolve. The DTO-side collection methods call
 * loadUserLogCache once before their loop.
 */
package it.normenix.suite.statocivile.pri.mapper.editoratto;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.statocivile.pri.dto.editoratto.StcDTOAttiComuni;
import it.saga.library.territorio.TerDACComuni;
import it.saga.pubblici.statocivile.StcDACAttiComuni;
import it.saga.pubblici.statocivile.StcDACAttiTestata;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper between StcDACAttiComuni and StcDTOAttiComuni. A null input always yields a null output; a relation
 * travels as a CdtDTOPkLite on the DTO side.
 */
public class StcAttiComuniMapperImpl extends StcAttiComuniMapper {

    /**
     * Both helpers are obtained through MapStruct's Mappers.getMapper when this mapper is
     * constructed.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public StcDTOAttiComuni toDTO(StcDACAttiComuni dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        StcDTOAttiComuni stcDTOAttiComuni = new StcDTOAttiComuni();
        // When resolveProxy returns an object, that object becomes the result and no field is
        // copied into it. Only a null result lets the mapping below fill the fresh DTO.
        StcDTOAttiComuni target = cdtMapper.resolveProxy( stcDTOAttiComuni , dac );
        if ( target != null ) {
            return target;
        }

        stcDTOAttiComuni.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        stcDTOAttiComuni.setCRUD( dac.getCRUD() );
        stcDTOAttiComuni.setPkid( dac.getPkid() );
        stcDTOAttiComuni.setDataIns( dac.getDataIns() );
        // The insert and update user ids each pass through toCdtDTOUserLog, and toDAC turns them
        // back with resolve and Long.class.
        stcDTOAttiComuni.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        stcDTOAttiComuni.setDataUpd( dac.getDataUpd() );
        stcDTOAttiComuni.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        stcDTOAttiComuni.setCountUpd( dac.getCountUpd() );
        stcDTOAttiComuni.setAtto( CdtMapper.toCdtDTOPkLite( dac.getAtto() ) );
        // stComune goes through toCdtDTOStaticIdLite, a different light form from atto's
        // CdtDTOPkLite. toDAC and copyFieldsFromDtoToDac resolve it to TerDACComuni, so these
        // three lines must change together.
        stcDTOAttiComuni.setStComune( CdtMapper.toCdtDTOStaticIdLite( dac.getStComune() ) );

        return stcDTOAttiComuni;
    }

    @Override
    public StcDTOAttiComuni[] toDTO(StcDACAttiComuni[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        StcDTOAttiComuni[] stcDTOAttiComuniTmp = new StcDTOAttiComuni[ dac.length ];
        // It receives the empty array and the full source before any element is converted, so the
        // preparation covers every toDTO call in the loop.
        cdtMapper.loadUserLogCache( stcDTOAttiComuniTmp , dac );

        // The counter i puts each result at the source's own position; for example, a 2-element
        // array [a, null] yields [A, null].
        int i = 0;
        for ( StcDACAttiComuni stcDACAttiComuni : dac ) {
            stcDTOAttiComuniTmp[ i ] = toDTO( stcDACAttiComuni );
            i++;
        }

        return stcDTOAttiComuniTmp;
    }

    @Override
    public List<StcDTOAttiComuni> toDTO(List<StcDACAttiComuni> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // The list is pre-sized to the source, and results, nulls included, are appended in source
        // order.
        List<StcDTOAttiComuni> list = new ArrayList<StcDTOAttiComuni>( dac.size() );
        cdtMapper.loadUserLogCache( list , dac );

        for ( StcDACAttiComuni stcDACAttiComuni : dac ) {
            list.add( toDTO( stcDACAttiComuni ) );
        }

        return list;
    }

    @Override
    public List<StcDTOAttiComuni> toDTOList(StcDACAttiComuni[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<StcDTOAttiComuni> list = new ArrayList<StcDTOAttiComuni>( dac.length );
        // The same one-off call as for arrays, made here with an empty list as the target.
        cdtMapper.loadUserLogCache( list , dac );

        for ( StcDACAttiComuni stcDACAttiComuni : dac ) {
            list.add( toDTO( stcDACAttiComuni ) );
        }

        return list;
    }

    @Override
    public StcDTOAttiComuni[] toDTOArray(List<StcDACAttiComuni> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // The array length comes from dac.size(), so no slot is left over once the loop ends.
        StcDTOAttiComuni[] stcDTOAttiComuniTmp = new StcDTOAttiComuni[ dac.size() ];
        cdtMapper.loadUserLogCache( stcDTOAttiComuniTmp , dac );

        int i = 0;
        for ( StcDACAttiComuni stcDACAttiComuni : dac ) {
            stcDTOAttiComuniTmp[ i ] = toDTO( stcDACAttiComuni );
            i++;
        }

        return stcDTOAttiComuniTmp;
    }

    @Override
    public StcDACAttiComuni toDAC(StcDTOAttiComuni dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // A new record is built each time. There is no resolveProxy step and no loadUserLogCache
        // call on this side.
        StcDACAttiComuni stcDACAttiComuni = new StcDACAttiComuni();

        stcDACAttiComuni.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        stcDACAttiComuni.setPkid( dto.getPkid() );
        stcDACAttiComuni.setCRUD( dto.getCRUD() );
        stcDACAttiComuni.setDataIns( dto.getDataIns() );
        stcDACAttiComuni.setDataUpd( dto.getDataUpd() );
        stcDACAttiComuni.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        stcDACAttiComuni.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        stcDACAttiComuni.setCountUpd( dto.getCountUpd() );
        // resolve needs the target class: StcDACAttiTestata for the act and TerDACComuni for the
        // municipality.
        stcDACAttiComuni.setAtto( cdtMapper.resolve( dto.getAtto(), StcDACAttiTestata.class ) );
        stcDACAttiComuni.setStComune( cdtMapper.resolve( dto.getStComune(), TerDACComuni.class ) );

        return stcDACAttiComuni;
    }

    @Override
    public StcDACAttiComuni[] toDAC(StcDTOAttiComuni[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The loop keeps index and order, so each record lands at the same position its DTO held.
        StcDACAttiComuni[] stcDACAttiComuniTmp = new StcDACAttiComuni[ dto.length ];

        int i = 0;
        for ( StcDTOAttiComuni stcDTOAttiComuni : dto ) {
            stcDACAttiComuniTmp[ i ] = toDAC( stcDTOAttiComuni );
            i++;
        }

        return stcDACAttiComuniTmp;
    }

    @Override
    public List<StcDACAttiComuni> toDAC(List<StcDTOAttiComuni> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<StcDACAttiComuni> list = new ArrayList<StcDACAttiComuni>( dto.size() );
        for ( StcDTOAttiComuni stcDTOAttiComuni : dto ) {
            list.add( toDAC( stcDTOAttiComuni ) );
        }

        return list;
    }

    @Override
    public List<StcDACAttiComuni> toDACList(StcDTOAttiComuni[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<StcDACAttiComuni> list = new ArrayList<StcDACAttiComuni>( dto.length );
        for ( StcDTOAttiComuni stcDTOAttiComuni : dto ) {
            list.add( toDAC( stcDTOAttiComuni ) );
        }

        return list;
    }

    @Override
    public StcDACAttiComuni[] toDACArray(List<StcDTOAttiComuni> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        StcDACAttiComuni[] stcDACAttiComuniTmp = new StcDACAttiComuni[ dto.size() ];

        int i = 0;
        for ( StcDTOAttiComuni stcDTOAttiComuni : dto ) {
            stcDACAttiComuniTmp[ i ] = toDAC( stcDTOAttiComuni );
            i++;
        }

        return stcDACAttiComuniTmp;
    }

    /**
     * Updates dac in place and returns it. A null dto returns null without touching dac.
     */
    @Override
    public StcDACAttiComuni copyFieldsFromDtoToDac(StcDTOAttiComuni dto , StcDACAttiComuni dac) throws WebException {
        // dac is used without a check, so a null dac with a non-null dto fails with
        // NullPointerException on the first setter.
        if ( dto == null ) {
            return null;
        }

        // Every field listed here is overwritten from the dto, including pkid and the insert data.
        // The record keeps only the values this method does not set.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setAtto( cdtMapper.resolve( dto.getAtto(), StcDACAttiTestata.class ) );
        dac.setStComune( cdtMapper.resolve( dto.getStComune(), TerDACComuni.class ) );

        return dac;
    }
}
