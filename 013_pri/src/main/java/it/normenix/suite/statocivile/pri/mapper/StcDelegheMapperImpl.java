/*
 * Converts delegation records between StcDACDeleghe and StcDTODeleghe, in both directions, either
 * one at a time or as arrays and lists. Every collection method hands each element to the
 * single-item toDTO or toDAC, so the field rules live in those two methods and in
 * copyFieldsFromDtoToDac. On the way to the DTO, user ids become user-log objects and the
 * anagrafica and utente links become key objects; on the way back, cdtMapper.resolve turns them
 * into their target types. Only the DTO-bound collection methods call loadUserLogCache, once per
 * batch, before any element is converted.
 */
package it.normenix.suite.statocivile.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.statocivile.pri.dto.tabelle.StcDTODeleghe;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.statocivile.StcDACDeleghe;
import it.saga.pubblici.utentiruoli.UtrDACUtentiruoli;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper between StcDACDeleghe and StcDTODeleghe. A null input always yields a null output; a relation
 * travels as a CdtDTOPkLite on the DTO side.
 */
public class StcDelegheMapperImpl extends StcDelegheMapper {

    /**
     * Both helpers come from the MapStruct factory when the instance is built and are final, so
     * every call on this instance uses the same pair.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public StcDTODeleghe toDTO(StcDACDeleghe dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        StcDTODeleghe stcDTODeleghe = new StcDTODeleghe();
        // The still-empty DTO and the source go to resolveProxy first. Any non-null answer is
        // returned unchanged, none of the setters below run, and the fresh object is dropped.
        StcDTODeleghe target = cdtMapper.resolveProxy( stcDTODeleghe , dac );
        if ( target != null ) {
            return target;
        }

        stcDTODeleghe.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        stcDTODeleghe.setCRUD( dac.getCRUD() );
        stcDTODeleghe.setPkid( dac.getPkid() );
        stcDTODeleghe.setDataIns( dac.getDataIns() );
        // Insert and update user ids go through the instance method toCdtDTOUserLog. The two links
        // below use the static toCdtDTOPkLite instead, so of all the fields only these two depend
        // on this mapper's cdtMapper.
        stcDTODeleghe.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        stcDTODeleghe.setDataUpd( dac.getDataUpd() );
        stcDTODeleghe.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        stcDTODeleghe.setCountUpd( dac.getCountUpd() );
        stcDTODeleghe.setAnagrafica( CdtMapper.toCdtDTOPkLite( dac.getAnagrafica() ) );
        stcDTODeleghe.setUtente( CdtMapper.toCdtDTOPkLite( dac.getUtente() ) );
        stcDTODeleghe.setDes( dac.getDes() );
        stcDTODeleghe.setUfficio( dac.getUfficio() );
        stcDTODeleghe.setFlgCessato( dac.getFlgCessato() );

        return stcDTODeleghe;
    }

    @Override
    public StcDTODeleghe[] toDTO(StcDACDeleghe[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        StcDTODeleghe[] stcDTODelegheTmp = new StcDTODeleghe[ dac.length ];
        // Runs once, with the unfilled result array and the whole source, before any element is
        // converted. Every toCdtDTOUserLog call made inside toDTO therefore comes after it.
        cdtMapper.loadUserLogCache( stcDTODelegheTmp , dac );

        // The index advances for every element, null ones included, so output positions match
        // input positions. For example, an input of three with a null in the middle gives a DTO, a
        // null, then a DTO.
        int i = 0;
        for ( StcDACDeleghe stcDACDeleghe : dac ) {
            stcDTODelegheTmp[ i ] = toDTO( stcDACDeleghe );
            i++;
        }

        return stcDTODelegheTmp;
    }

    @Override
    public List<StcDTODeleghe> toDTO(List<StcDACDeleghe> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // The size only sets the capacity. The list starts empty and grows by one add per source
        // element, and a null element becomes a null entry.
        List<StcDTODeleghe> list = new ArrayList<StcDTODeleghe>( dac.size() );
        cdtMapper.loadUserLogCache( list , dac );

        for ( StcDACDeleghe stcDACDeleghe : dac ) {
            list.add( toDTO( stcDACDeleghe ) );
        }

        return list;
    }

    @Override
    public List<StcDTODeleghe> toDTOList(StcDACDeleghe[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<StcDTODeleghe> list = new ArrayList<StcDTODeleghe>( dac.length );
        cdtMapper.loadUserLogCache( list , dac );

        for ( StcDACDeleghe stcDACDeleghe : dac ) {
            list.add( toDTO( stcDACDeleghe ) );
        }

        return list;
    }

    @Override
    public StcDTODeleghe[] toDTOArray(List<StcDACDeleghe> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        StcDTODeleghe[] stcDTODelegheTmp = new StcDTODeleghe[ dac.size() ];
        cdtMapper.loadUserLogCache( stcDTODelegheTmp , dac );

        int i = 0;
        for ( StcDACDeleghe stcDACDeleghe : dac ) {
            stcDTODelegheTmp[ i ] = toDTO( stcDACDeleghe );
            i++;
        }

        return stcDTODelegheTmp;
    }

    /**
     * There is no resolveProxy step and no loadUserLogCache here: for a non-null dto, a new
     * StcDACDeleghe is built and filled every time.
     */
    @Override
    public StcDACDeleghe toDAC(StcDTODeleghe dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        StcDACDeleghe stcDACDeleghe = new StcDACDeleghe();

        stcDACDeleghe.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        stcDACDeleghe.setPkid( dto.getPkid() );
        stcDACDeleghe.setCRUD( dto.getCRUD() );
        stcDACDeleghe.setDataIns( dto.getDataIns() );
        stcDACDeleghe.setDataUpd( dto.getDataUpd() );
        // resolve with Long.class turns the user-log objects back into plain ids, the opposite
        // direction to toCdtDTOUserLog in toDTO.
        stcDACDeleghe.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        stcDACDeleghe.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        stcDACDeleghe.setCountUpd( dto.getCountUpd() );
        // Each link is resolved to the entity type given as the second argument,
        // An1DACAnagrafeUnica or UtrDACUtentiruoli.
        stcDACDeleghe.setAnagrafica( cdtMapper.resolve( dto.getAnagrafica(), An1DACAnagrafeUnica.class ) );
        stcDACDeleghe.setUtente( cdtMapper.resolve( dto.getUtente(), UtrDACUtentiruoli.class ) );
        stcDACDeleghe.setDes( dto.getDes() );
        stcDACDeleghe.setUfficio( dto.getUfficio() );
        stcDACDeleghe.setFlgCessato( dto.getFlgCessato() );

        return stcDACDeleghe;
    }

    @Override
    public StcDACDeleghe[] toDAC(StcDTODeleghe[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The DAC-bound collection methods skip loadUserLogCache and keep the input order, mapping
        // a null element to a null entry.
        StcDACDeleghe[] stcDACDelegheTmp = new StcDACDeleghe[ dto.length ];

        int i = 0;
        for ( StcDTODeleghe stcDTODeleghe : dto ) {
            stcDACDelegheTmp[ i ] = toDAC( stcDTODeleghe );
            i++;
        }

        return stcDACDelegheTmp;
    }

    @Override
    public List<StcDACDeleghe> toDAC(List<StcDTODeleghe> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<StcDACDeleghe> list = new ArrayList<StcDACDeleghe>( dto.size() );
        for ( StcDTODeleghe stcDTODeleghe : dto ) {
            list.add( toDAC( stcDTODeleghe ) );
        }

        return list;
    }

    @Override
    public List<StcDACDeleghe> toDACList(StcDTODeleghe[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<StcDACDeleghe> list = new ArrayList<StcDACDeleghe>( dto.length );
        for ( StcDTODeleghe stcDTODeleghe : dto ) {
            list.add( toDAC( stcDTODeleghe ) );
        }

        return list;
    }

    @Override
    public StcDACDeleghe[] toDACArray(List<StcDTODeleghe> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        StcDACDeleghe[] stcDACDelegheTmp = new StcDACDeleghe[ dto.size() ];

        int i = 0;
        for ( StcDTODeleghe stcDTODeleghe : dto ) {
            stcDACDelegheTmp[ i ] = toDAC( stcDTODeleghe );
            i++;
        }

        return stcDACDelegheTmp;
    }

    /**
     * Updates dac in place and returns it. A null dto returns null without touching dac.
     */
    @Override
    public StcDACDeleghe copyFieldsFromDtoToDac(StcDTODeleghe dto , StcDACDeleghe dac) throws WebException {
        // Sets the same fields in the same order as toDAC, so the two must change together. A
        // non-null dto with a null dac fails at the first setter with a NullPointerException.
        // Every value is passed as is, null included.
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
        dac.setAnagrafica( cdtMapper.resolve( dto.getAnagrafica(), An1DACAnagrafeUnica.class ) );
        dac.setUtente( cdtMapper.resolve( dto.getUtente(), UtrDACUtentiruoli.class ) );
        dac.setDes( dto.getDes() );
        dac.setUfficio( dto.getUfficio() );
        dac.setFlgCessato( dto.getFlgCessato() );

        return dac;
    }
}
