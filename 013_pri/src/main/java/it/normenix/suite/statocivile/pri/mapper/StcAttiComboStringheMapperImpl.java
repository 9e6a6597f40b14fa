/*
 * Maps StcDACAttiComboStringhe to StcDTOAttiComboStringhe and back. It carries audit fields, the
 * CRUD marker, messages, the act and formula links, and the plain values cod, stringa and
 * flgSplit. Only the single-object toDTO and toDAC and copyFieldsFromDtoToDac touch fields; the
 * array and list methods loop and delegate one element at a time. Before looping, each DAC-to-DTO
 * collection method calls cdtMapper.loadUserLogCache once with the empty target and the source.
 * toDTO may return an object supplied by cdtMapper.resolveProxy instead of copying fields.
 */
package it.normenix.suite.statocivile.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.statocivile.pri.dto.editoratto.StcDTOAttiComboStringhe;
import it.saga.pubblici.statocivile.StcDACAttiComboStringhe;
import it.saga.pubblici.statocivile.StcDACAttiFormule;
import it.saga.pubblici.statocivile.StcDACAttiTestata;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper between StcDACAttiComboStringhe and StcDTOAttiComboStringhe. A null input always yields a null output; a relation
 * travels as a CdtDTOPkLite on the DTO side.
 */
public class StcAttiComboStringheMapperImpl extends StcAttiComboStringheMapper {

    /**
     * Helper behind the user-log, link and proxy steps. The MapStruct factory supplies the
     * instance.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * Handles the messages container in both directions.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * Field-by-field DTO construction used by every DAC-to-DTO method here.
     */
    @Override
    public StcDTOAttiComboStringhe toDTO(StcDACAttiComboStringhe dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // Created before the proxy check because resolveProxy receives it along with the source.
        StcDTOAttiComboStringhe stcDTOAttiComboStringhe = new StcDTOAttiComboStringhe();
        StcDTOAttiComboStringhe target = cdtMapper.resolveProxy( stcDTOAttiComboStringhe , dac );
        // A non-null answer is returned straight away, leaving the new DTO unused and no fields
        // copied.
        if ( target != null ) {
            return target;
        }

        stcDTOAttiComboStringhe.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        stcDTOAttiComboStringhe.setCRUD( dac.getCRUD() );
        stcDTOAttiComboStringhe.setPkid( dac.getPkid() );
        stcDTOAttiComboStringhe.setDataIns( dac.getDataIns() );
        // The insert user id turns into a user-log DTO, and the update user two lines down is
        // converted the same way.
        stcDTOAttiComboStringhe.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        stcDTOAttiComboStringhe.setDataUpd( dac.getDataUpd() );
        stcDTOAttiComboStringhe.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        stcDTOAttiComboStringhe.setCountUpd( dac.getCountUpd() );
        // Act and formula links both become CdtDTOPkLite via static CdtMapper methods rather than
        // full DTOs.
        stcDTOAttiComboStringhe.setAtto( CdtMapper.toCdtDTOPkLite( dac.getAtto() ) );
        stcDTOAttiComboStringhe.setAttiFormula( CdtMapper.toCdtDTOPkLite( dac.getAttiFormula() ) );
        // cod, stringa and flgSplit are copied as they are.
        stcDTOAttiComboStringhe.setCod( dac.getCod() );
        stcDTOAttiComboStringhe.setStringa( dac.getStringa() );
        stcDTOAttiComboStringhe.setFlgSplit( dac.getFlgSplit() );

        return stcDTOAttiComboStringhe;
    }

    /**
     * Keeps the input's length and order: for [null, a] the result is [null, dtoA].
     */
    @Override
    public StcDTOAttiComboStringhe[] toDTO(StcDACAttiComboStringhe[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        StcDTOAttiComboStringhe[] stcDTOAttiComboStringheTmp = new StcDTOAttiComboStringhe[ dac.length ];
        // A single batch call placed before the loop, so it precedes every toCdtDTOUserLog call
        // made by toDTO.
        cdtMapper.loadUserLogCache( stcDTOAttiComboStringheTmp , dac );

        // A manual index is needed because the enhanced for supplies none.
        int i = 0;
        for ( StcDACAttiComboStringhe stcDACAttiComboStringhe : dac ) {
            stcDTOAttiComboStringheTmp[ i ] = toDTO( stcDACAttiComboStringhe );
            i++;
        }

        return stcDTOAttiComboStringheTmp;
    }

    /**
     * Pre-sized to dac.size(); every element, null included, contributes one entry.
     */
    @Override
    public List<StcDTOAttiComboStringhe> toDTO(List<StcDACAttiComboStringhe> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<StcDTOAttiComboStringhe> list = new ArrayList<StcDTOAttiComboStringhe>( dac.size() );
        cdtMapper.loadUserLogCache( list , dac );

        for ( StcDACAttiComboStringhe stcDACAttiComboStringhe : dac ) {
            list.add( toDTO( stcDACAttiComboStringhe ) );
        }

        return list;
    }

    /**
     * Array to list: a 4-element array yields 4 entries in the same order.
     */
    @Override
    public List<StcDTOAttiComboStringhe> toDTOList(StcDACAttiComboStringhe[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<StcDTOAttiComboStringhe> list = new ArrayList<StcDTOAttiComboStringhe>( dac.length );
        cdtMapper.loadUserLogCache( list , dac );

        for ( StcDACAttiComboStringhe stcDACAttiComboStringhe : dac ) {
            list.add( toDTO( stcDACAttiComboStringhe ) );
        }

        return list;
    }

    /**
     * List to array sized from dac.size(), filled position by position.
     */
    @Override
    public StcDTOAttiComboStringhe[] toDTOArray(List<StcDACAttiComboStringhe> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        StcDTOAttiComboStringhe[] stcDTOAttiComboStringheTmp = new StcDTOAttiComboStringhe[ dac.size() ];
        cdtMapper.loadUserLogCache( stcDTOAttiComboStringheTmp , dac );

        int i = 0;
        for ( StcDACAttiComboStringhe stcDACAttiComboStringhe : dac ) {
            stcDTOAttiComboStringheTmp[ i ] = toDTO( stcDACAttiComboStringhe );
            i++;
        }

        return stcDTOAttiComboStringheTmp;
    }

    /**
     * A new DAC for each DTO, with no proxy step in this direction.
     */
    @Override
    public StcDACAttiComboStringhe toDAC(StcDTOAttiComboStringhe dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        StcDACAttiComboStringhe stcDACAttiComboStringhe = new StcDACAttiComboStringhe();

        stcDACAttiComboStringhe.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        stcDACAttiComboStringhe.setPkid( dto.getPkid() );
        stcDACAttiComboStringhe.setCRUD( dto.getCRUD() );
        stcDACAttiComboStringhe.setDataIns( dto.getDataIns() );
        stcDACAttiComboStringhe.setDataUpd( dto.getDataUpd() );
        // User-log DTOs are resolved back to Long ids for both the insert and the update user.
        stcDACAttiComboStringhe.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        stcDACAttiComboStringhe.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        stcDACAttiComboStringhe.setCountUpd( dto.getCountUpd() );
        // Key-only references become StcDACAttiTestata and, on the next line, StcDACAttiFormule,
        // the types the DAC fields hold.
        stcDACAttiComboStringhe.setAtto( cdtMapper.resolve( dto.getAtto(), StcDACAttiTestata.class ) );
        stcDACAttiComboStringhe.setAttiFormula( cdtMapper.resolve( dto.getAttiFormula(), StcDACAttiFormule.class ) );
        stcDACAttiComboStringhe.setCod( dto.getCod() );
        // stringa and flgSplit travel unchanged, as they do on the way out.
        stcDACAttiComboStringhe.setStringa( dto.getStringa() );
        stcDACAttiComboStringhe.setFlgSplit( dto.getFlgSplit() );

        return stcDACAttiComboStringhe;
    }

    /**
     * Output length matches input, and null DTOs leave null slots.
     */
    @Override
    public StcDACAttiComboStringhe[] toDAC(StcDTOAttiComboStringhe[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        StcDACAttiComboStringhe[] stcDACAttiComboStringheTmp = new StcDACAttiComboStringhe[ dto.length ];

        int i = 0;
        for ( StcDTOAttiComboStringhe stcDTOAttiComboStringhe : dto ) {
            stcDACAttiComboStringheTmp[ i ] = toDAC( stcDTOAttiComboStringhe );
            i++;
        }

        return stcDACAttiComboStringheTmp;
    }

    /**
     * One entry per DTO, in order, with null DTOs adding null.
     */
    @Override
    public List<StcDACAttiComboStringhe> toDAC(List<StcDTOAttiComboStringhe> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<StcDACAttiComboStringhe> list = new ArrayList<StcDACAttiComboStringhe>( dto.size() );
        for ( StcDTOAttiComboStringhe stcDTOAttiComboStringhe : dto ) {
            list.add( toDAC( stcDTOAttiComboStringhe ) );
        }

        return list;
    }

    /**
     * Array to list, one entry per element.
     */
    @Override
    public List<StcDACAttiComboStringhe> toDACList(StcDTOAttiComboStringhe[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<StcDACAttiComboStringhe> list = new ArrayList<StcDACAttiComboStringhe>( dto.length );
        for ( StcDTOAttiComboStringhe stcDTOAttiComboStringhe : dto ) {
            list.add( toDAC( stcDTOAttiComboStringhe ) );
        }

        return list;
    }

    /**
     * List to array of length dto.size(), filled by index.
     */
    @Override
    public StcDACAttiComboStringhe[] toDACArray(List<StcDTOAttiComboStringhe> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        StcDACAttiComboStringhe[] stcDACAttiComboStringheTmp = new StcDACAttiComboStringhe[ dto.size() ];

        int i = 0;
        for ( StcDTOAttiComboStringhe stcDTOAttiComboStringhe : dto ) {
            stcDACAttiComboStringheTmp[ i ] = toDAC( stcDTOAttiComboStringhe );
            i++;
        }

        return stcDACAttiComboStringheTmp;
    }

    /**
     * Updates dac in place and returns it. A null dto returns null without touching dac.
     */
    @Override
    public StcDACAttiComboStringhe copyFieldsFromDtoToDac(StcDTOAttiComboStringhe dto , StcDACAttiComboStringhe dac) throws WebException {
        // dac must be non-null whenever dto is, because every setter below is called on it.
        if ( dto == null ) {
            return null;
        }

        // These are the same assignments as toDAC, so every mapped field in dac, pkid and countUpd
        // included, takes the dto's value.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setAtto( cdtMapper.resolve( dto.getAtto(), StcDACAttiTestata.class ) );
        dac.setAttiFormula( cdtMapper.resolve( dto.getAttiFormula(), StcDACAttiFormule.class ) );
        dac.setCod( dto.getCod() );
        dac.setStringa( dto.getStringa() );
        dac.setFlgSplit( dto.getFlgSplit() );

        return dac;
    }
}
