/*
 * Converts GpxDACTpscadenze entities to GpxDTOTpscadenze objects and back, singly or as arrays and
 * lists. Unlike a lite-key relation, tpmeta, entiaz and filtri are converted in full by three
 * nested mappers in both directions, so the DTO carries nested DTOs and the DAC carries nested
 * DACs. The bulk methods toward the DTO call cdtMapper.loadUserLogCache once and then map each
 * element with toDTO. The bulk methods toward the DAC loop over toDAC directly. Neither
 * resolveToString nor resolveCountUpd is called, so every value arrives exactly as its setter
 * copies it.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.mapper.GpxEnteAzMapper;
import it.normenix.suite.core.personale.lib.mapper.GpxTpmetaMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOTpscadenze;
import it.saga.pubblici.personale.dac.GpxDACTpscadenze;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper between GpxDACTpscadenze and GpxDTOTpscadenze. A null input always yields a null output; a relation
 * travels as a CdtDTOPkLite (a town as a CdtDTOStaticIdLite) on the DTO side.
 */
public class GpxTpscadenzeMapperImpl extends GpxTpscadenzeMapper {

    /**
     * The shared helpers for proxies, the user-log cache and user ids come from MapStruct's
     * Mappers factory, as do the other four mappers.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    /**
     * The three nested mappers convert whole nested objects in both directions. Mappers.getMapper
     * loads the implementation class named after each mapper with an Impl suffix.
     */
    private final GpxEnteAzMapper gpxEnteAzMapper = Mappers.getMapper( GpxEnteAzMapper.class );
    private final GpxTpmetaMapper gpxTpmetaMapper = Mappers.getMapper( GpxTpmetaMapper.class );
    private final GpxTpscadfiltriMapper gpxTpscadfiltriMapper = Mappers.getMapper( GpxTpscadfiltriMapper.class );

    @Override
    public GpxDTOTpscadenze toDTO(GpxDACTpscadenze dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOTpscadenze gpxDTOTpscadenze = new GpxDTOTpscadenze();
        // A non-null result from resolveProxy is returned as is. The new DTO is then discarded,
        // and neither the nested mappers nor the field copies run.
        GpxDTOTpscadenze target = cdtMapper.resolveProxy( gpxDTOTpscadenze , dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOTpscadenze.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOTpscadenze.setCRUD( dac.getCRUD() );
        gpxDTOTpscadenze.setPkid( dac.getPkid() );
        gpxDTOTpscadenze.setDataIns( dac.getDataIns() );
        // User ids become user-log objects here. toDAC and copyFieldsFromDtoToDac resolve them
        // back to Long.
        gpxDTOTpscadenze.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOTpscadenze.setDataUpd( dac.getDataUpd() );
        gpxDTOTpscadenze.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOTpscadenze.setCountUpd( dac.getCountUpd() );
        // The flag, description, code and day-count fields up to desScadenza are copied as they
        // are. toDAC and copyFieldsFromDtoToDac copy the same set back, so a field added here must
        // also be added in both of those.
        gpxDTOTpscadenze.setFlgSospperlav( dac.getFlgSospperlav() );
        gpxDTOTpscadenze.setFlgExewkfchiusi( dac.getFlgExewkfchiusi() );
        gpxDTOTpscadenze.setFlgSchedulato( dac.getFlgSchedulato() );
        gpxDTOTpscadenze.setDesWkfappprefix( dac.getDesWkfappprefix() );
        gpxDTOTpscadenze.setDesWkfclassname( dac.getDesWkfclassname() );
        gpxDTOTpscadenze.setFlgWkf( dac.getFlgWkf() );
        gpxDTOTpscadenze.setCodDataRif( dac.getCodDataRif() );
        gpxDTOTpscadenze.setQtaGgValiditaAvviso( dac.getQtaGgValiditaAvviso() );
        gpxDTOTpscadenze.setQtaGgscadenza( dac.getQtaGgscadenza() );
        gpxDTOTpscadenze.setFlgChkinizio( dac.getFlgChkinizio() );
        gpxDTOTpscadenze.setCodInfo( dac.getCodInfo() );
        gpxDTOTpscadenze.setFlgTpmeta( dac.getFlgTpmeta() );
        gpxDTOTpscadenze.setDesScadenza( dac.getDesScadenza() );
        // tpmeta is converted in full by gpxTpmetaMapper.toDTO. The DTO therefore holds a complete
        // nested DTO rather than the lite key used for relations elsewhere in this package.
        gpxDTOTpscadenze.setTpmeta( gpxTpmetaMapper.toDTO( dac.getTpmeta() ) );
        gpxDTOTpscadenze.setMerge( dac.getMerge() );
        gpxDTOTpscadenze.setDaFiltrare( dac.getDaFiltrare() );
        // entiaz and filtri go through their own mappers in the same way. Any WebException those
        // mappers raise propagates out of this method, and then no DTO is returned.
        gpxDTOTpscadenze.setEntiaz( gpxEnteAzMapper.toDTO( dac.getEntiaz() ) );
        gpxDTOTpscadenze.setFiltri( gpxTpscadfiltriMapper.toDTO( dac.getFiltri() ) );

        // No resolveToString step runs before the return, so the DTO leaves exactly as the setters
        // above built it.
        return gpxDTOTpscadenze;
    }

    @Override
    public GpxDTOTpscadenze[] toDTO(GpxDACTpscadenze[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOTpscadenze[] gpxDTOTpscadenzeTmp = new GpxDTOTpscadenze[ dac.length ];
        // Called once with the empty target array and the whole source array, before any element
        // is mapped. A zero-length input still triggers the call and returns a zero-length array.
        cdtMapper.loadUserLogCache( gpxDTOTpscadenzeTmp , dac );

        // i follows the loop position, so output order equals input order. A null input element
        // becomes a null output entry at the same index, because toDTO(null) returns null.
        int i = 0;
        for ( GpxDACTpscadenze gpxDACTpscadenze : dac ) {
            gpxDTOTpscadenzeTmp[ i ] = toDTO( gpxDACTpscadenze );
            i++;
        }

        return gpxDTOTpscadenzeTmp;
    }

    @Override
    public List<GpxDTOTpscadenze> toDTO(List<GpxDACTpscadenze> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // ArrayList is pre-sized to the input size. The empty list is handed to loadUserLogCache
        // before elements are appended in order.
        List<GpxDTOTpscadenze> list = new ArrayList<GpxDTOTpscadenze>( dac.size() );
        cdtMapper.loadUserLogCache( list , dac );

        for ( GpxDACTpscadenze gpxDACTpscadenze : dac ) {
            list.add( toDTO( gpxDACTpscadenze ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOTpscadenze> toDTOList(GpxDACTpscadenze[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<GpxDTOTpscadenze> list = new ArrayList<GpxDTOTpscadenze>( dac.length );
        cdtMapper.loadUserLogCache( list , dac );

        for ( GpxDACTpscadenze gpxDACTpscadenze : dac ) {
            list.add( toDTO( gpxDACTpscadenze ) );
        }

        return list;
    }

    @Override
    public GpxDTOTpscadenze[] toDTOArray(List<GpxDACTpscadenze> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // Sized from the list's size. For example, a five-element list yields a length-5 array,
        // with entry k taken from list element k.
        GpxDTOTpscadenze[] gpxDTOTpscadenzeTmp = new GpxDTOTpscadenze[ dac.size() ];
        cdtMapper.loadUserLogCache( gpxDTOTpscadenzeTmp , dac );

        int i = 0;
        for ( GpxDACTpscadenze gpxDACTpscadenze : dac ) {
            gpxDTOTpscadenzeTmp[ i ] = toDTO( gpxDACTpscadenze );
            i++;
        }

        return gpxDTOTpscadenzeTmp;
    }

    @Override
    public GpxDACTpscadenze toDAC(GpxDTOTpscadenze dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // No proxy lookup on this side: each non-null dto gets a new DAC.
        GpxDACTpscadenze gpxDACTpscadenze = new GpxDACTpscadenze();

        gpxDACTpscadenze.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACTpscadenze.setPkid( dto.getPkid() );
        gpxDACTpscadenze.setCRUD( dto.getCRUD() );
        gpxDACTpscadenze.setDataIns( dto.getDataIns() );
        gpxDACTpscadenze.setDataUpd( dto.getDataUpd() );
        // The DTO's user-log values are resolved back to Long ids through cdtMapper.
        gpxDACTpscadenze.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACTpscadenze.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACTpscadenze.setCountUpd( dto.getCountUpd() );
        gpxDACTpscadenze.setFlgSospperlav( dto.getFlgSospperlav() );
        gpxDACTpscadenze.setFlgExewkfchiusi( dto.getFlgExewkfchiusi() );
        gpxDACTpscadenze.setFlgSchedulato( dto.getFlgSchedulato() );
        gpxDACTpscadenze.setDesWkfappprefix( dto.getDesWkfappprefix() );
        gpxDACTpscadenze.setDesWkfclassname( dto.getDesWkfclassname() );
        gpxDACTpscadenze.setFlgWkf( dto.getFlgWkf() );
        gpxDACTpscadenze.setCodDataRif( dto.getCodDataRif() );
        gpxDACTpscadenze.setQtaGgValiditaAvviso( dto.getQtaGgValiditaAvviso() );
        gpxDACTpscadenze.setQtaGgscadenza( dto.getQtaGgscadenza() );
        gpxDACTpscadenze.setFlgChkinizio( dto.getFlgChkinizio() );
        gpxDACTpscadenze.setCodInfo( dto.getCodInfo() );
        gpxDACTpscadenze.setFlgTpmeta( dto.getFlgTpmeta() );
        gpxDACTpscadenze.setDesScadenza( dto.getDesScadenza() );
        // tpmeta returns through gpxTpmetaMapper.toDAC. Whatever that mapper produces replaces the
        // field, including null.
        gpxDACTpscadenze.setTpmeta( gpxTpmetaMapper.toDAC( dto.getTpmeta() ) );
        gpxDACTpscadenze.setMerge( dto.getMerge() );
        gpxDACTpscadenze.setDaFiltrare( dto.getDaFiltrare() );
        gpxDACTpscadenze.setEntiaz( gpxEnteAzMapper.toDAC( dto.getEntiaz() ) );
        // filtri is converted by gpxTpscadfiltriMapper.toDAC. The overload is picked at compile
        // time from the declared type of getFiltri.
        gpxDACTpscadenze.setFiltri( gpxTpscadfiltriMapper.toDAC( dto.getFiltri() ) );

        // With no resolveCountUpd step, the DAC's countUpd is exactly dto.getCountUpd().
        return gpxDACTpscadenze;
    }

    @Override
    public GpxDACTpscadenze[] toDAC(GpxDTOTpscadenze[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The DAC-bound bulk methods have no user-log cache step; each element goes straight
        // through toDAC.
        GpxDACTpscadenze[] gpxDACTpscadenzeTmp = new GpxDACTpscadenze[ dto.length ];

        int i = 0;
        for ( GpxDTOTpscadenze gpxDTOTpscadenze : dto ) {
            gpxDACTpscadenzeTmp[ i ] = toDAC( gpxDTOTpscadenze );
            i++;
        }

        return gpxDACTpscadenzeTmp;
    }

    @Override
    public List<GpxDACTpscadenze> toDAC(List<GpxDTOTpscadenze> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Output order equals input order, and a null DTO element becomes a null DAC entry.
        List<GpxDACTpscadenze> list = new ArrayList<GpxDACTpscadenze>( dto.size() );
        for ( GpxDTOTpscadenze gpxDTOTpscadenze : dto ) {
            list.add( toDAC( gpxDTOTpscadenze ) );
        }

        return list;
    }

    @Override
    public List<GpxDACTpscadenze> toDACList(GpxDTOTpscadenze[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<GpxDACTpscadenze> list = new ArrayList<GpxDACTpscadenze>( dto.length );
        for ( GpxDTOTpscadenze gpxDTOTpscadenze : dto ) {
            list.add( toDAC( gpxDTOTpscadenze ) );
        }

        return list;
    }

    @Override
    public GpxDACTpscadenze[] toDACArray(List<GpxDTOTpscadenze> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACTpscadenze[] gpxDACTpscadenzeTmp = new GpxDACTpscadenze[ dto.size() ];

        int i = 0;
        for ( GpxDTOTpscadenze gpxDTOTpscadenze : dto ) {
            gpxDACTpscadenzeTmp[ i ] = toDAC( gpxDTOTpscadenze );
            i++;
        }

        return gpxDACTpscadenzeTmp;
    }

    /**
     * Updates dac in place and returns it. A null dto returns null without touching dac.
     */
    @Override
    public GpxDACTpscadenze copyFieldsFromDtoToDac(GpxDTOTpscadenze dto , GpxDACTpscadenze dac) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // dac must be non-null whenever dto is non-null, because this first setter uses it. Every
        // value is assigned unconditionally, so nulls in dto clear values in dac. The nested
        // tpmeta, entiaz and filtri are replaced by the nested mappers' results instead of being
        // updated field by field.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setFlgSospperlav( dto.getFlgSospperlav() );
        dac.setFlgExewkfchiusi( dto.getFlgExewkfchiusi() );
        dac.setFlgSchedulato( dto.getFlgSchedulato() );
        dac.setDesWkfappprefix( dto.getDesWkfappprefix() );
        dac.setDesWkfclassname( dto.getDesWkfclassname() );
        dac.setFlgWkf( dto.getFlgWkf() );
        dac.setCodDataRif( dto.getCodDataRif() );
        dac.setQtaGgValiditaAvviso( dto.getQtaGgValiditaAvviso() );
        dac.setQtaGgscadenza( dto.getQtaGgscadenza() );
        dac.setFlgChkinizio( dto.getFlgChkinizio() );
        dac.setCodInfo( dto.getCodInfo() );
        dac.setFlgTpmeta( dto.getFlgTpmeta() );
        dac.setDesScadenza( dto.getDesScadenza() );
        dac.setTpmeta( gpxTpmetaMapper.toDAC( dto.getTpmeta() ) );
        dac.setMerge( dto.getMerge() );
        dac.setDaFiltrare( dto.getDaFiltrare() );
        dac.setEntiaz( gpxEnteAzMapper.toDAC( dto.getEntiaz() ) );
        dac.setFiltri( gpxTpscadfiltriMapper.toDAC( dto.getFiltri() ) );

        return dac;
    }
}

