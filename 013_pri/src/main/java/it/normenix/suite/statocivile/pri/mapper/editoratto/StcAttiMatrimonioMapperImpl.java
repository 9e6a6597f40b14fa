/*
 * Converts a marriage act's specific data between its entity form (StcDACAttiMatrimonio) and its
 * transfer form (StcDTOAttiMatrimonio), in both directions, for single items, arrays and lists.
 * The single-item toDTO and toDAC carry every field rule, and each collection method calls them
 * once per element. Four related records travel on the DTO side only as light key references: the
 * act header, the act formula, the rite and the church. toDAC rebuilds each one as its entity type
 * through cdtMapper.resolve. copyFieldsFromDtoToDac writes the same values into an existing
 * entity.
 */
package it.normenix.suite.statocivile.pri.mapper.editoratto;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.statocivile.pri.dto.editoratto.StcDTOAttiMatrimonio;
import it.saga.pubblici.statocivile.StcDACAttiFormule;
import it.saga.pubblici.statocivile.StcDACAttiMatrimonio;
import it.saga.pubblici.statocivile.StcDACAttiTestata;
import it.saga.pubblici.statocivile.StcDACChiese;
import it.saga.pubblici.statocivile.StcDACRiti;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper between StcDACAttiMatrimonio and StcDTOAttiMatrimonio. A null input always yields a null output; a relation
 * travels as a CdtDTOPkLite on the DTO side.
 */
public class StcAttiMatrimonioMapperImpl extends StcAttiMatrimonioMapper {

    /**
     * Taken from the MapStruct factory when this instance is built. cdtMapper serves proxies, user
     * logs and references, and msgMessagesMapper serves the messages container.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * A null entity gives null. If cdtMapper.resolveProxy returns an object for the empty DTO and
     * the entity, that object is the result and the copies below are skipped.
     */
    @Override
    public StcDTOAttiMatrimonio toDTO(StcDACAttiMatrimonio dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        StcDTOAttiMatrimonio stcDTOAttiMatrimonio = new StcDTOAttiMatrimonio();
        StcDTOAttiMatrimonio target = cdtMapper.resolveProxy( stcDTOAttiMatrimonio , dac );
        if ( target != null ) {
            return target;
        }

        stcDTOAttiMatrimonio.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        stcDTOAttiMatrimonio.setCRUD( dac.getCRUD() );
        stcDTOAttiMatrimonio.setPkid( dac.getPkid() );
        stcDTOAttiMatrimonio.setDataIns( dac.getDataIns() );
        // User ids become user-log objects on the same cdtMapper instance on which the collection
        // methods call loadUserLogCache first.
        stcDTOAttiMatrimonio.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        stcDTOAttiMatrimonio.setDataUpd( dac.getDataUpd() );
        stcDTOAttiMatrimonio.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        stcDTOAttiMatrimonio.setCountUpd( dac.getCountUpd() );
        // Only the keys of these four related records travel, as CdtDTOPkLite values. In
        // particular, the act formula is not mapped in full here, unlike the correlated formula in
        // StcAttiFormuleMapperImpl.
        stcDTOAttiMatrimonio.setAtto( CdtMapper.toCdtDTOPkLite( dac.getAtto() ) );
        stcDTOAttiMatrimonio.setAttiFormula( CdtMapper.toCdtDTOPkLite( dac.getAttiFormula() ) );
        stcDTOAttiMatrimonio.setRito( CdtMapper.toCdtDTOPkLite( dac.getRito() ) );
        stcDTOAttiMatrimonio.setChiesa( CdtMapper.toCdtDTOPkLite( dac.getChiesa() ) );
        // Regime flag, term-reduction flag, duration and term-reduction description pass through
        // unchanged, in both directions.
        stcDTOAttiMatrimonio.setFlgRegimePerD3( dac.getFlgRegimePerD3() );
        stcDTOAttiMatrimonio.setFlgRiduzioneTermini( dac.getFlgRiduzioneTermini() );
        stcDTOAttiMatrimonio.setDurata( dac.getDurata() );
        stcDTOAttiMatrimonio.setDesRiduzioneTermini( dac.getDesRiduzioneTermini() );

        return stcDTOAttiMatrimonio;
    }

    @Override
    public StcDTOAttiMatrimonio[] toDTO(StcDACAttiMatrimonio[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // The array has the input's length, so an empty input gives an empty array.
        // loadUserLogCache gets the empty result and the whole input once, before any element is
        // converted.
        StcDTOAttiMatrimonio[] stcDTOAttiMatrimonioTmp = new StcDTOAttiMatrimonio[ dac.length ];
        cdtMapper.loadUserLogCache( stcDTOAttiMatrimonioTmp , dac );

        // i keeps each result in its source slot. A null element leaves a null slot, since toDTO
        // returns null for it.
        int i = 0;
        for ( StcDACAttiMatrimonio stcDACAttiMatrimonio : dac ) {
            stcDTOAttiMatrimonioTmp[ i ] = toDTO( stcDACAttiMatrimonio );
            i++;
        }

        return stcDTOAttiMatrimonioTmp;
    }

    @Override
    public List<StcDTOAttiMatrimonio> toDTO(List<StcDACAttiMatrimonio> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // The capacity is preset to the input size. Results keep input order, and null elements
        // stay as null entries.
        List<StcDTOAttiMatrimonio> list = new ArrayList<StcDTOAttiMatrimonio>( dac.size() );
        cdtMapper.loadUserLogCache( list , dac );

        for ( StcDACAttiMatrimonio stcDACAttiMatrimonio : dac ) {
            list.add( toDTO( stcDACAttiMatrimonio ) );
        }

        return list;
    }

    @Override
    public List<StcDTOAttiMatrimonio> toDTOList(StcDACAttiMatrimonio[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<StcDTOAttiMatrimonio> list = new ArrayList<StcDTOAttiMatrimonio>( dac.length );
        cdtMapper.loadUserLogCache( list , dac );

        for ( StcDACAttiMatrimonio stcDACAttiMatrimonio : dac ) {
            list.add( toDTO( stcDACAttiMatrimonio ) );
        }

        return list;
    }

    @Override
    public StcDTOAttiMatrimonio[] toDTOArray(List<StcDACAttiMatrimonio> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        StcDTOAttiMatrimonio[] stcDTOAttiMatrimonioTmp = new StcDTOAttiMatrimonio[ dac.size() ];
        cdtMapper.loadUserLogCache( stcDTOAttiMatrimonioTmp , dac );

        int i = 0;
        for ( StcDACAttiMatrimonio stcDACAttiMatrimonio : dac ) {
            stcDTOAttiMatrimonioTmp[ i ] = toDTO( stcDACAttiMatrimonio );
            i++;
        }

        return stcDTOAttiMatrimonioTmp;
    }

    @Override
    public StcDACAttiMatrimonio toDAC(StcDTOAttiMatrimonio dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Without any proxy check, a non-null DTO always yields a new entity with every field set
        // below.
        StcDACAttiMatrimonio stcDACAttiMatrimonio = new StcDACAttiMatrimonio();

        stcDACAttiMatrimonio.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        stcDACAttiMatrimonio.setPkid( dto.getPkid() );
        stcDACAttiMatrimonio.setCRUD( dto.getCRUD() );
        stcDACAttiMatrimonio.setDataIns( dto.getDataIns() );
        stcDACAttiMatrimonio.setDataUpd( dto.getDataUpd() );
        stcDACAttiMatrimonio.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        stcDACAttiMatrimonio.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        stcDACAttiMatrimonio.setCountUpd( dto.getCountUpd() );
        // Each light reference is resolved to its entity type, named explicitly:
        // StcDACAttiTestata, StcDACAttiFormule, StcDACRiti and StcDACChiese.
        stcDACAttiMatrimonio.setAtto( cdtMapper.resolve( dto.getAtto(), StcDACAttiTestata.class ) );
        stcDACAttiMatrimonio.setAttiFormula( cdtMapper.resolve( dto.getAttiFormula(), StcDACAttiFormule.class ) );
        stcDACAttiMatrimonio.setRito( cdtMapper.resolve( dto.getRito(), StcDACRiti.class ) );
        stcDACAttiMatrimonio.setChiesa( cdtMapper.resolve( dto.getChiesa(), StcDACChiese.class ) );
        stcDACAttiMatrimonio.setFlgRegimePerD3( dto.getFlgRegimePerD3() );
        stcDACAttiMatrimonio.setFlgRiduzioneTermini( dto.getFlgRiduzioneTermini() );
        stcDACAttiMatrimonio.setDurata( dto.getDurata() );
        stcDACAttiMatrimonio.setDesRiduzioneTermini( dto.getDesRiduzioneTermini() );

        return stcDACAttiMatrimonio;
    }

    @Override
    public StcDACAttiMatrimonio[] toDAC(StcDTOAttiMatrimonio[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Entity-side collection methods skip loadUserLogCache; each element goes through toDAC,
        // and null elements map to null.
        StcDACAttiMatrimonio[] stcDACAttiMatrimonioTmp = new StcDACAttiMatrimonio[ dto.length ];

        int i = 0;
        for ( StcDTOAttiMatrimonio stcDTOAttiMatrimonio : dto ) {
            stcDACAttiMatrimonioTmp[ i ] = toDAC( stcDTOAttiMatrimonio );
            i++;
        }

        return stcDACAttiMatrimonioTmp;
    }

    @Override
    public List<StcDACAttiMatrimonio> toDAC(List<StcDTOAttiMatrimonio> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Elements are appended in input order into a list presized to the input.
        List<StcDACAttiMatrimonio> list = new ArrayList<StcDACAttiMatrimonio>( dto.size() );
        for ( StcDTOAttiMatrimonio stcDTOAttiMatrimonio : dto ) {
            list.add( toDAC( stcDTOAttiMatrimonio ) );
        }

        return list;
    }

    @Override
    public List<StcDACAttiMatrimonio> toDACList(StcDTOAttiMatrimonio[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<StcDACAttiMatrimonio> list = new ArrayList<StcDACAttiMatrimonio>( dto.length );
        for ( StcDTOAttiMatrimonio stcDTOAttiMatrimonio : dto ) {
            list.add( toDAC( stcDTOAttiMatrimonio ) );
        }

        return list;
    }

    @Override
    public StcDACAttiMatrimonio[] toDACArray(List<StcDTOAttiMatrimonio> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        StcDACAttiMatrimonio[] stcDACAttiMatrimonioTmp = new StcDACAttiMatrimonio[ dto.size() ];

        int i = 0;
        for ( StcDTOAttiMatrimonio stcDTOAttiMatrimonio : dto ) {
            stcDACAttiMatrimonioTmp[ i ] = toDAC( stcDTOAttiMatrimonio );
            i++;
        }

        return stcDACAttiMatrimonioTmp;
    }

    /**
     * Updates dac in place and returns it. A null dto returns null without touching dac.
     */
    @Override
    public StcDACAttiMatrimonio copyFieldsFromDtoToDac(StcDTOAttiMatrimonio dto , StcDACAttiMatrimonio dac) throws WebException {
        // A non-null dto with a null dac throws NullPointerException at the first setter. dac
        // itself is returned, with every mapped field overwritten.
        if ( dto == null ) {
            return null;
        }

        // The messages container, key, CRUD state and audit data are replaced too, so afterwards
        // dac carries the DTO's identity and state, not its earlier values.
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
        dac.setRito( cdtMapper.resolve( dto.getRito(), StcDACRiti.class ) );
        dac.setChiesa( cdtMapper.resolve( dto.getChiesa(), StcDACChiese.class ) );
        dac.setFlgRegimePerD3( dto.getFlgRegimePerD3() );
        dac.setFlgRiduzioneTermini( dto.getFlgRiduzioneTermini() );
        dac.setDurata( dto.getDurata() );
        dac.setDesRiduzioneTermini( dto.getDesRiduzioneTermini() );

        return dac;
    }
}
