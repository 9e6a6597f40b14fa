/*
 * Converts a civil-status act's event record between its entity form (StcDACAttiEvento) and its
 * transfer form (StcDTOAttiEvento), in both directions, for single items, arrays and lists. Each
 * collection method allocates a result of the input's size and fills it by calling the single-item
 * toDTO or toDAC once per element, so every per-record rule lives in those two methods. Toward the
 * DTO, related records shrink to light key references and user ids become user-log objects. Toward
 * the entity, cdtMapper.resolve turns them back into the typed values the entity's setters accept.
 * copyFieldsFromDtoToDac applies the same DTO-to-entity rules to an existing entity instead of a
 * new one.
 */
package it.normenix.suite.statocivile.pri.mapper.editoratto;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.statocivile.pri.dto.editoratto.StcDTOAttiEvento;
import it.saga.library.territorio.TerDACComuni;
import it.saga.pubblici.statocivile.StcDACAttiEvento;
import it.saga.pubblici.statocivile.StcDACAttiPersone;
import it.saga.pubblici.statocivile.StcDACAttiTestata;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper between StcDACAttiEvento and StcDTOAttiEvento. A null input always yields a null output; a relation
 * travels as a CdtDTOPkLite on the DTO side.
 */
public class StcAttiEventoMapperImpl extends StcAttiEventoMapper {

    /**
     * Both helpers come from the MapStruct factory when this instance is built: cdtMapper handles
     * proxies, user-log data and key references, and msgMessagesMapper handles the attached
     * messages container.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * A null entity gives null. Otherwise the empty DTO is first offered to
     * cdtMapper.resolveProxy. When that call returns an object, the object is returned as it is
     * and none of the field copies below run. Only a null answer leads to the field-by-field copy.
     */
    @Override
    public StcDTOAttiEvento toDTO(StcDACAttiEvento dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        StcDTOAttiEvento stcDTOAttiEvento = new StcDTOAttiEvento();
        StcDTOAttiEvento target = cdtMapper.resolveProxy( stcDTOAttiEvento , dac );
        if ( target != null ) {
            return target;
        }

        stcDTOAttiEvento.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        stcDTOAttiEvento.setCRUD( dac.getCRUD() );
        stcDTOAttiEvento.setPkid( dac.getPkid() );
        stcDTOAttiEvento.setDataIns( dac.getDataIns() );
        // Insert and update user ids become user-log objects through the cdtMapper instance, the
        // same instance on which the collection methods call loadUserLogCache before converting
        // any element.
        stcDTOAttiEvento.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        stcDTOAttiEvento.setDataUpd( dac.getDataUpd() );
        stcDTOAttiEvento.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        stcDTOAttiEvento.setCountUpd( dac.getCountUpd() );
        // Related records are cut down to light references: the act header through the static
        // toCdtDTOPkLite, and the event's town through toCdtDTOStaticIdLite. toDAC resolves them
        // back to StcDACAttiTestata and TerDACComuni.
        stcDTOAttiEvento.setAtto( CdtMapper.toCdtDTOPkLite( dac.getAtto() ) );
        stcDTOAttiEvento.setStComuneEve( CdtMapper.toCdtDTOStaticIdLite( dac.getStComuneEve() ) );
        stcDTOAttiEvento.setDataEve( dac.getDataEve() );
        // The entity holds the precision of the date (none or 0: to the day); the DTO tells whether it is a partial date.
        stcDTOAttiEvento.setFlgDataEve( dac.getFlgDataEve() == null ? null : dac.getFlgDataEve() != 0L );
        stcDTOAttiEvento.setDesDataEve( dac.getDesDataEve() );
        stcDTOAttiEvento.setDesOraEve( dac.getDesOraEve() );
        stcDTOAttiEvento.setDesLuogoEve( dac.getDesLuogoEve() );
        stcDTOAttiEvento.setDesAttoEve( dac.getDesAttoEve() );
        stcDTOAttiEvento.setDesTipoLuogoDecesso( dac.getDesTipoLuogoDecesso() );

        return stcDTOAttiEvento;
    }

    @Override
    public StcDTOAttiEvento[] toDTO(StcDACAttiEvento[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // The array has the input's length, so an empty input gives an empty array, not null.
        // loadUserLogCache receives the still-empty result and the whole input once, before the
        // first element is converted.
        StcDTOAttiEvento[] stcDTOAttiEventoTmp = new StcDTOAttiEvento[ dac.length ];
        cdtMapper.loadUserLogCache( stcDTOAttiEventoTmp , dac );

        // i keeps each result in the same slot as its source. A null element leaves a null slot,
        // because toDTO returns null for it.
        int i = 0;
        for ( StcDACAttiEvento stcDACAttiEvento : dac ) {
            stcDTOAttiEventoTmp[ i ] = toDTO( stcDACAttiEvento );
            i++;
        }

        return stcDTOAttiEventoTmp;
    }

    @Override
    public List<StcDTOAttiEvento> toDTO(List<StcDACAttiEvento> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // Capacity is preset to the input size. Elements are appended in iteration order, so the
        // result follows the input's order and null elements stay as null entries.
        List<StcDTOAttiEvento> list = new ArrayList<StcDTOAttiEvento>( dac.size() );
        cdtMapper.loadUserLogCache( list , dac );

        for ( StcDACAttiEvento stcDACAttiEvento : dac ) {
            list.add( toDTO( stcDACAttiEvento ) );
        }

        return list;
    }

    @Override
    public List<StcDTOAttiEvento> toDTOList(StcDACAttiEvento[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<StcDTOAttiEvento> list = new ArrayList<StcDTOAttiEvento>( dac.length );
        cdtMapper.loadUserLogCache( list , dac );

        for ( StcDACAttiEvento stcDACAttiEvento : dac ) {
            list.add( toDTO( stcDACAttiEvento ) );
        }

        return list;
    }

    @Override
    public StcDTOAttiEvento[] toDTOArray(List<StcDACAttiEvento> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        StcDTOAttiEvento[] stcDTOAttiEventoTmp = new StcDTOAttiEvento[ dac.size() ];
        cdtMapper.loadUserLogCache( stcDTOAttiEventoTmp , dac );

        int i = 0;
        for ( StcDACAttiEvento stcDACAttiEvento : dac ) {
            stcDTOAttiEventoTmp[ i ] = toDTO( stcDACAttiEvento );
            i++;
        }

        return stcDTOAttiEventoTmp;
    }

    @Override
    public StcDACAttiEvento toDAC(StcDTOAttiEvento dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // This direction has no resolveProxy step: a non-null DTO always produces a new entity
        // with every field set from the DTO.
        StcDACAttiEvento stcDACAttiEvento = new StcDACAttiEvento();

        stcDACAttiEvento.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        stcDACAttiEvento.setPkid( dto.getPkid() );
        stcDACAttiEvento.setCRUD( dto.getCRUD() );
        stcDACAttiEvento.setDataIns( dto.getDataIns() );
        stcDACAttiEvento.setDataUpd( dto.getDataUpd() );
        // User ids are requested back as Long, which the entity stores in place of the user-log
        // objects the DTO carries.
        stcDACAttiEvento.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        stcDACAttiEvento.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        stcDACAttiEvento.setCountUpd( dto.getCountUpd() );
        stcDACAttiEvento.setAtto( cdtMapper.resolve( dto.getAtto(), StcDACAttiTestata.class ) );
        stcDACAttiEvento.setStComuneEve( cdtMapper.resolve( dto.getStComuneEve(), TerDACComuni.class ) );
        stcDACAttiEvento.setDataEve( dto.getDataEve() );
        // The Boolean flag goes back as a precision code: null stays null, true becomes
        // StcDACAttiPersone.PRECISIONE_AL_MESE and false becomes 0L. Traced through toDTO and
        // back: 0L gives false, then 0L again; any nonzero code gives true, then
        // PRECISIONE_AL_MESE, so every nonzero code returns as that constant.
        stcDACAttiEvento.setFlgDataEve( dto.getFlgDataEve() == null ? null : dto.getFlgDataEve() ? StcDACAttiPersone.PRECISIONE_AL_MESE : 0L );
        stcDACAttiEvento.setDesDataEve( dto.getDesDataEve() );
        stcDACAttiEvento.setDesOraEve( dto.getDesOraEve() );
        stcDACAttiEvento.setDesLuogoEve( dto.getDesLuogoEve() );
        stcDACAttiEvento.setDesAttoEve( dto.getDesAttoEve() );
        stcDACAttiEvento.setDesTipoLuogoDecesso( dto.getDesTipoLuogoDecesso() );

        return stcDACAttiEvento;
    }

    @Override
    public StcDACAttiEvento[] toDAC(StcDTOAttiEvento[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The entity-side collection methods make no loadUserLogCache call; each element simply
        // goes through toDAC, and a null element maps to null.
        StcDACAttiEvento[] stcDACAttiEventoTmp = new StcDACAttiEvento[ dto.length ];

        int i = 0;
        for ( StcDTOAttiEvento stcDTOAttiEvento : dto ) {
            stcDACAttiEventoTmp[ i ] = toDAC( stcDTOAttiEvento );
            i++;
        }

        return stcDACAttiEventoTmp;
    }

    @Override
    public List<StcDACAttiEvento> toDAC(List<StcDTOAttiEvento> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<StcDACAttiEvento> list = new ArrayList<StcDACAttiEvento>( dto.size() );
        for ( StcDTOAttiEvento stcDTOAttiEvento : dto ) {
            list.add( toDAC( stcDTOAttiEvento ) );
        }

        return list;
    }

    @Override
    public List<StcDACAttiEvento> toDACList(StcDTOAttiEvento[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<StcDACAttiEvento> list = new ArrayList<StcDACAttiEvento>( dto.length );
        for ( StcDTOAttiEvento stcDTOAttiEvento : dto ) {
            list.add( toDAC( stcDTOAttiEvento ) );
        }

        return list;
    }

    @Override
    public StcDACAttiEvento[] toDACArray(List<StcDTOAttiEvento> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        StcDACAttiEvento[] stcDACAttiEventoTmp = new StcDACAttiEvento[ dto.size() ];

        int i = 0;
        for ( StcDTOAttiEvento stcDTOAttiEvento : dto ) {
            stcDACAttiEventoTmp[ i ] = toDAC( stcDTOAttiEvento );
            i++;
        }

        return stcDACAttiEventoTmp;
    }

    /**
     * Updates dac in place and returns it. A null dto returns null without touching dac.
     */
    @Override
    public StcDACAttiEvento copyFieldsFromDtoToDac(StcDTOAttiEvento dto , StcDACAttiEvento dac) throws WebException {
        // A non-null dto with a null dac throws NullPointerException at the first setter. Every
        // field the DTO carries is overwritten, including the key, the CRUD state and the audit
        // fields. The messages container is replaced by the result of mapping the DTO's messages.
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
        dac.setStComuneEve( cdtMapper.resolve( dto.getStComuneEve(), TerDACComuni.class ) );
        dac.setDataEve( dto.getDataEve() );
        dac.setFlgDataEve( dto.getFlgDataEve() == null ? null : dto.getFlgDataEve() ? StcDACAttiPersone.PRECISIONE_AL_MESE : 0L );
        dac.setDesDataEve( dto.getDesDataEve() );
        dac.setDesOraEve( dto.getDesOraEve() );
        dac.setDesLuogoEve( dto.getDesLuogoEve() );
        dac.setDesAttoEve( dto.getDesAttoEve() );
        dac.setDesTipoLuogoDecesso( dto.getDesTipoLuogoDecesso() );

        return dac;
    }
}
