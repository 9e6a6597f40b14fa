/*
 * Converts between StcDACAttiAperti and StcDTOAttiAperti, singly or in arrays and lists. The
 * single-object toDTO and toDAC do the copying, and every collection method calls them element by
 * element. Scalar fields (ufficio, anno, parte, serie, volume and the bookkeeping dates and
 * counter) pass through unchanged. The three relations stComune, tipoAtto and atto become
 * CdtDTOPkLite toward the DTO and are resolved back to TerDACComuni, StcDACTipiAtto and
 * StcDACAttiTestata toward the DAC. Collection conversions toward the DTO call
 * cdtMapper.loadUserLogCache once before the loop; the DAC direction has no such step.
 */
package it.normenix.suite.statocivile.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.statocivile.pri.dto.utilita.StcDTOAttiAperti;
import it.saga.library.territorio.TerDACComuni;
import it.saga.pubblici.statocivile.StcDACAttiAperti;
import it.saga.pubblici.statocivile.StcDACAttiTestata;
import it.saga.pubblici.statocivile.StcDACTipiAtto;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper between StcDACAttiAperti and StcDTOAttiAperti. A null input always yields a null output; a relation
 * travels as a CdtDTOPkLite on the DTO side.
 */
public class StcAttiApertiMapperImpl extends StcAttiApertiMapper {

    /**
     * A per-instance MapStruct mapper used for proxies, user logs, the pre-loop cache call and
     * relation resolution.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * Converts the messages container in both directions.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public StcDTOAttiAperti toDTO(StcDACAttiAperti dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        StcDTOAttiAperti stcDTOAttiAperti = new StcDTOAttiAperti();
        // If resolveProxy returns an object, that object is the whole result and the copies below
        // are skipped; otherwise the fresh DTO is filled and returned.
        StcDTOAttiAperti target = cdtMapper.resolveProxy( stcDTOAttiAperti , dac );
        if ( target != null ) {
            return target;
        }

        stcDTOAttiAperti.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        stcDTOAttiAperti.setCRUD( dac.getCRUD() );
        stcDTOAttiAperti.setPkid( dac.getPkid() );
        stcDTOAttiAperti.setDataIns( dac.getDataIns() );
        // The user ids become CdtDTOUserLog through the cdtMapper instance, with the insert and
        // update users converted separately.
        stcDTOAttiAperti.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        stcDTOAttiAperti.setDataUpd( dac.getDataUpd() );
        stcDTOAttiAperti.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        stcDTOAttiAperti.setCountUpd( dac.getCountUpd() );
        // The DTO receives a CdtDTOPkLite for stComune, tipoAtto and atto alike. Each is built by
        // the static toCdtDTOPkLite rather than by the injected instance.
        stcDTOAttiAperti.setStComune( CdtMapper.toCdtDTOPkLite( dac.getStComune() ) );
        stcDTOAttiAperti.setUfficio( dac.getUfficio() );
        stcDTOAttiAperti.setAnno( dac.getAnno() );
        stcDTOAttiAperti.setParte( dac.getParte() );
        stcDTOAttiAperti.setSerie( dac.getSerie() );
        stcDTOAttiAperti.setVolume( dac.getVolume() );
        stcDTOAttiAperti.setTipoAtto( CdtMapper.toCdtDTOPkLite( dac.getTipoAtto() ) );
        stcDTOAttiAperti.setAtto( CdtMapper.toCdtDTOPkLite( dac.getAtto() ) );

        return stcDTOAttiAperti;
    }

    @Override
    public StcDTOAttiAperti[] toDTO(StcDACAttiAperti[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // There is one slot per input element. A null element stays null at its index because
        // toDTO(null) returns null, so [null, x] gives [null, X].
        StcDTOAttiAperti[] stcDTOAttiApertiTmp = new StcDTOAttiAperti[ dac.length ];
        // Called with the empty array and the whole source before the loop, so its work comes
        // before every per-element toDTO call.
        cdtMapper.loadUserLogCache( stcDTOAttiApertiTmp , dac );

        int i = 0;
        for ( StcDACAttiAperti stcDACAttiAperti : dac ) {
            stcDTOAttiApertiTmp[ i ] = toDTO( stcDACAttiAperti );
            i++;
        }

        return stcDTOAttiApertiTmp;
    }

    @Override
    public List<StcDTOAttiAperti> toDTO(List<StcDACAttiAperti> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // This is a capacity hint only; the list grows by add to exactly dac.size() entries.
        List<StcDTOAttiAperti> list = new ArrayList<StcDTOAttiAperti>( dac.size() );
        cdtMapper.loadUserLogCache( list , dac );

        for ( StcDACAttiAperti stcDACAttiAperti : dac ) {
            list.add( toDTO( stcDACAttiAperti ) );
        }

        return list;
    }

    @Override
    public List<StcDTOAttiAperti> toDTOList(StcDACAttiAperti[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<StcDTOAttiAperti> list = new ArrayList<StcDTOAttiAperti>( dac.length );
        // The same pre-loop call as in the other DTO-direction collections, here with an array
        // source and a list target.
        cdtMapper.loadUserLogCache( list , dac );

        for ( StcDACAttiAperti stcDACAttiAperti : dac ) {
            list.add( toDTO( stcDACAttiAperti ) );
        }

        return list;
    }

    @Override
    public StcDTOAttiAperti[] toDTOArray(List<StcDACAttiAperti> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        StcDTOAttiAperti[] stcDTOAttiApertiTmp = new StcDTOAttiAperti[ dac.size() ];
        cdtMapper.loadUserLogCache( stcDTOAttiApertiTmp , dac );

        int i = 0;
        for ( StcDACAttiAperti stcDACAttiAperti : dac ) {
            stcDTOAttiApertiTmp[ i ] = toDTO( stcDACAttiAperti );
            i++;
        }

        return stcDTOAttiApertiTmp;
    }

    @Override
    public StcDACAttiAperti toDAC(StcDTOAttiAperti dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // A new DAC is built on every call; no proxy check applies in this direction.
        StcDACAttiAperti stcDACAttiAperti = new StcDACAttiAperti();

        stcDACAttiAperti.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        stcDACAttiAperti.setPkid( dto.getPkid() );
        stcDACAttiAperti.setCRUD( dto.getCRUD() );
        stcDACAttiAperti.setDataIns( dto.getDataIns() );
        stcDACAttiAperti.setDataUpd( dto.getDataUpd() );
        stcDACAttiAperti.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        stcDACAttiAperti.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        stcDACAttiAperti.setCountUpd( dto.getCountUpd() );
        // cdtMapper.resolve takes the target class for each relation, which turns each
        // CdtDTOPkLite back into TerDACComuni, StcDACTipiAtto or StcDACAttiTestata.
        stcDACAttiAperti.setStComune( cdtMapper.resolve( dto.getStComune(), TerDACComuni.class ) );
        stcDACAttiAperti.setUfficio( dto.getUfficio() );
        stcDACAttiAperti.setAnno( dto.getAnno() );
        stcDACAttiAperti.setParte( dto.getParte() );
        stcDACAttiAperti.setSerie( dto.getSerie() );
        stcDACAttiAperti.setVolume( dto.getVolume() );
        stcDACAttiAperti.setTipoAtto( cdtMapper.resolve( dto.getTipoAtto(), StcDACTipiAtto.class ) );
        stcDACAttiAperti.setAtto( cdtMapper.resolve( dto.getAtto(), StcDACAttiTestata.class ) );

        return stcDACAttiAperti;
    }

    @Override
    public StcDACAttiAperti[] toDAC(StcDTOAttiAperti[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Nulls keep their positions, as on the DTO side, and an empty input yields an empty
        // array.
        StcDACAttiAperti[] stcDACAttiApertiTmp = new StcDACAttiAperti[ dto.length ];

        int i = 0;
        for ( StcDTOAttiAperti stcDTOAttiAperti : dto ) {
            stcDACAttiApertiTmp[ i ] = toDAC( stcDTOAttiAperti );
            i++;
        }

        return stcDACAttiApertiTmp;
    }

    @Override
    public List<StcDACAttiAperti> toDAC(List<StcDTOAttiAperti> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<StcDACAttiAperti> list = new ArrayList<StcDACAttiAperti>( dto.size() );
        for ( StcDTOAttiAperti stcDTOAttiAperti : dto ) {
            list.add( toDAC( stcDTOAttiAperti ) );
        }

        return list;
    }

    @Override
    public List<StcDACAttiAperti> toDACList(StcDTOAttiAperti[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<StcDACAttiAperti> list = new ArrayList<StcDACAttiAperti>( dto.length );
        for ( StcDTOAttiAperti stcDTOAttiAperti : dto ) {
            list.add( toDAC( stcDTOAttiAperti ) );
        }

        return list;
    }

    @Override
    public StcDACAttiAperti[] toDACArray(List<StcDTOAttiAperti> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The length is taken from dto.size() before iterating, and index i follows the list's
        // iteration order.
        StcDACAttiAperti[] stcDACAttiApertiTmp = new StcDACAttiAperti[ dto.size() ];

        int i = 0;
        for ( StcDTOAttiAperti stcDTOAttiAperti : dto ) {
            stcDACAttiApertiTmp[ i ] = toDAC( stcDTOAttiAperti );
            i++;
        }

        return stcDACAttiApertiTmp;
    }

    /**
     * Updates dac in place and returns it. A null dto returns null without touching dac.
     */
    @Override
    public StcDACAttiAperti copyFieldsFromDtoToDac(StcDTOAttiAperti dto , StcDACAttiAperti dac) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // A non-null dac is required whenever dto is non-null, or this line throws
        // NullPointerException. Every mapped field is replaced, nulls included, so pkid, countUpd
        // and the relations of dac take whatever the DTO holds.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setStComune( cdtMapper.resolve( dto.getStComune(), TerDACComuni.class ) );
        dac.setUfficio( dto.getUfficio() );
        dac.setAnno( dto.getAnno() );
        dac.setParte( dto.getParte() );
        dac.setSerie( dto.getSerie() );
        dac.setVolume( dto.getVolume() );
        dac.setTipoAtto( cdtMapper.resolve( dto.getTipoAtto(), StcDACTipiAtto.class ) );
        dac.setAtto( cdtMapper.resolve( dto.getAtto(), StcDACAttiTestata.class ) );

        return dac;
    }
}
