/*
 * Converts one row type between its DAC and DTO forms, including audit data, a messages container
 * and three relations. The DTO-ward path starts each object with cdtMapper.resolveProxy, which can
 * hand back a ready DTO and skip the copy. Otherwise it copies the fields: messages go through
 * msgMessagesMapper, the insert and update user ids through cdtMapper.toCdtDTOUserLog, and elab,
 * voce and raplav through the static toCdtDTOPkLite. Each DTO-ward batch method first passes the
 * empty result and the whole source to cdtMapper.loadUserLogCache, then converts element by
 * element. The DAC-ward path builds a new DAC and reverses each conversion through
 * toMsgDacContainer and cdtMapper.resolve.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOWrapperVoxcom;
import it.saga.pubblici.personale.dac.GpxDACElab;
import it.saga.pubblici.personale.dac.GpxDACRaplav;
import it.saga.pubblici.personale.dac.GpxDACVoce;
import it.saga.pubblici.personale.dac.GpxDACWrapperVoxcom;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper between GpxDACWrapperVoxcom and GpxDTOWrapperVoxcom. A null input always yields a null output; a relation
 * travels as a CdtDTOPkLite (a town as a CdtDTOStaticIdLite) on the DTO side.
 */
public class GpxWrapperVoxcomMapperImpl extends GpxWrapperVoxcomMapper {

    /**
     * Both helpers come from MapStruct's Mappers.getMapper once per instance and are shared by
     * every method here. cdtMapper serves both the audit users and the relations;
     * msgMessagesMapper handles only the messages container.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public GpxDTOWrapperVoxcom toDTO(GpxDACWrapperVoxcom dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // The new DTO is created before the proxy check because resolveProxy takes it as an
        // argument. When resolveProxy returns non-null, that object becomes the result, and this
        // new DTO is dropped with none of its fields set.
        GpxDTOWrapperVoxcom gpxDTOWrapperVoxcom = new GpxDTOWrapperVoxcom();
        GpxDTOWrapperVoxcom target = cdtMapper.resolveProxy( gpxDTOWrapperVoxcom , dac );
        if ( target != null ) {
            return target;
        }

        // Reached only when resolveProxy returned null, so every copy below applies to the fresh
        // DTO and never to a proxy result.
        gpxDTOWrapperVoxcom.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOWrapperVoxcom.setCRUD( dac.getCRUD() );
        gpxDTOWrapperVoxcom.setPkid( dac.getPkid() );
        gpxDTOWrapperVoxcom.setDataIns( dac.getDataIns() );
        // The DTO holds what toCdtDTOUserLog returns for the DAC's user id. toDAC and
        // copyFieldsFromDtoToDac map it back with resolve(..., Long.class), so the DAC side
        // receives a Long.
        gpxDTOWrapperVoxcom.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOWrapperVoxcom.setDataUpd( dac.getDataUpd() );
        gpxDTOWrapperVoxcom.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOWrapperVoxcom.setCountUpd( dac.getCountUpd() );
        // The DTO stores only what the static helper returns for each relation. toDAC turns these
        // back into GpxDACElab, GpxDACVoce and GpxDACRaplav with resolve.
        gpxDTOWrapperVoxcom.setElab( CdtMapper.toCdtDTOPkLite( dac.getElab() ) );
        gpxDTOWrapperVoxcom.setVoce( CdtMapper.toCdtDTOPkLite( dac.getVoce() ) );
        gpxDTOWrapperVoxcom.setRaplav( CdtMapper.toCdtDTOPkLite( dac.getRaplav() ) );
        // The 34 fields from here to the end are copied without conversion, and toDAC and
        // copyFieldsFromDtoToDac copy the same 34 back.
        gpxDTOWrapperVoxcom.setCodEnte( dac.getCodEnte() );
        gpxDTOWrapperVoxcom.setDesEnte( dac.getDesEnte() );
        gpxDTOWrapperVoxcom.setCodContratto( dac.getCodContratto() );
        gpxDTOWrapperVoxcom.setDesContratto( dac.getDesContratto() );
        gpxDTOWrapperVoxcom.setCodGrppaga( dac.getCodGrppaga() );
        gpxDTOWrapperVoxcom.setDesGrppaga( dac.getDesGrppaga() );
        gpxDTOWrapperVoxcom.setAnnoElab( dac.getAnnoElab() );
        gpxDTOWrapperVoxcom.setProgElab( dac.getProgElab() );
        gpxDTOWrapperVoxcom.setDesElab( dac.getDesElab() );
        gpxDTOWrapperVoxcom.setQtaMese( dac.getQtaMese() );
        gpxDTOWrapperVoxcom.setQtaAnno( dac.getQtaAnno() );
        gpxDTOWrapperVoxcom.setNumVoce( dac.getNumVoce() );
        gpxDTOWrapperVoxcom.setDesVoce( dac.getDesVoce() );
        gpxDTOWrapperVoxcom.setDtaInizio( dac.getDtaInizio() );
        gpxDTOWrapperVoxcom.setDtaFine( dac.getDtaFine() );
        gpxDTOWrapperVoxcom.setQtaMeseAl( dac.getQtaMeseAl() );
        gpxDTOWrapperVoxcom.setQtaVox( dac.getQtaVox() );
        gpxDTOWrapperVoxcom.setImpDbvox( dac.getImpDbvox() );
        gpxDTOWrapperVoxcom.setImpVox( dac.getImpVox() );
        gpxDTOWrapperVoxcom.setDesVoxagg( dac.getDesVoxagg() );
        gpxDTOWrapperVoxcom.setFlgSospesa( dac.getFlgSospesa() );
        gpxDTOWrapperVoxcom.setFlgVoxElab( dac.getFlgVoxElab() );
        gpxDTOWrapperVoxcom.setFlgCassa( dac.getFlgCassa() );
        gpxDTOWrapperVoxcom.setFlgComtassa( dac.getFlgComtassa() );
        gpxDTOWrapperVoxcom.setDesTipotass( dac.getDesTipotass() );
        gpxDTOWrapperVoxcom.setDesProposta( dac.getDesProposta() );
        gpxDTOWrapperVoxcom.setDesComunicazione( dac.getDesComunicazione() );
        gpxDTOWrapperVoxcom.setDesOrigine( dac.getDesOrigine() );
        gpxDTOWrapperVoxcom.setImp730orig( dac.getImp730orig() );
        gpxDTOWrapperVoxcom.setDesDebito( dac.getDesDebito() );
        gpxDTOWrapperVoxcom.setDesFondopenscat( dac.getDesFondopenscat() );
        gpxDTOWrapperVoxcom.setDesEvento( dac.getDesEvento() );
        gpxDTOWrapperVoxcom.setFlgContabilizza( dac.getFlgContabilizza() );
        gpxDTOWrapperVoxcom.setDesVoce730( dac.getDesVoce730() );

        return gpxDTOWrapperVoxcom;
    }

    @Override
    public GpxDTOWrapperVoxcom[] toDTO(GpxDACWrapperVoxcom[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOWrapperVoxcom[] gpxDTOWrapperVoxcomTmp = new GpxDTOWrapperVoxcom[ dac.length ];
        // loadUserLogCache gets the result array while every slot is still null, together with the
        // whole source array. It runs once per batch, before any element reaches toDTO and its
        // per-element toCdtDTOUserLog calls.
        cdtMapper.loadUserLogCache( gpxDTOWrapperVoxcomTmp , dac );

        int i = 0;
        // The counter keeps each result at its source's index. A null element maps to null, and a
        // proxy hit maps to the object resolveProxy returned.
        for ( GpxDACWrapperVoxcom gpxDACWrapperVoxcom : dac ) {
            gpxDTOWrapperVoxcomTmp[ i ] = toDTO( gpxDACWrapperVoxcom );
            i++;
        }

        return gpxDTOWrapperVoxcomTmp;
    }

    @Override
    public List<GpxDTOWrapperVoxcom> toDTO(List<GpxDACWrapperVoxcom> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<GpxDTOWrapperVoxcom> list = new ArrayList<GpxDTOWrapperVoxcom>( dac.size() );
        // The target list is still empty when handed to loadUserLogCache, and that call again
        // comes before every element conversion.
        cdtMapper.loadUserLogCache( list , dac );

        for ( GpxDACWrapperVoxcom gpxDACWrapperVoxcom : dac ) {
            list.add( toDTO( gpxDACWrapperVoxcom ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOWrapperVoxcom> toDTOList(GpxDACWrapperVoxcom[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<GpxDTOWrapperVoxcom> list = new ArrayList<GpxDTOWrapperVoxcom>( dac.length );
        // Same order as the other batch methods: the empty list and the source array reach
        // loadUserLogCache before any toDTO call.
        cdtMapper.loadUserLogCache( list , dac );

        for ( GpxDACWrapperVoxcom gpxDACWrapperVoxcom : dac ) {
            list.add( toDTO( gpxDACWrapperVoxcom ) );
        }

        return list;
    }

    @Override
    public GpxDTOWrapperVoxcom[] toDTOArray(List<GpxDACWrapperVoxcom> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // The array is sized from the list and filled by walking the list in order, rather than
        // through toArray. loadUserLogCache therefore receives the empty array and the original
        // list.
        GpxDTOWrapperVoxcom[] gpxDTOWrapperVoxcomTmp = new GpxDTOWrapperVoxcom[ dac.size() ];
        cdtMapper.loadUserLogCache( gpxDTOWrapperVoxcomTmp , dac );

        int i = 0;
        for ( GpxDACWrapperVoxcom gpxDACWrapperVoxcom : dac ) {
            gpxDTOWrapperVoxcomTmp[ i ] = toDTO( gpxDACWrapperVoxcom );
            i++;
        }

        return gpxDTOWrapperVoxcomTmp;
    }

    @Override
    public GpxDACWrapperVoxcom toDAC(GpxDTOWrapperVoxcom dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // There is no proxy or lookup step here, unlike in toDTO, so each call yields a distinct
        // new DAC even for the same dto.
        GpxDACWrapperVoxcom gpxDACWrapperVoxcom = new GpxDACWrapperVoxcom();

        gpxDACWrapperVoxcom.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACWrapperVoxcom.setPkid( dto.getPkid() );
        gpxDACWrapperVoxcom.setCRUD( dto.getCRUD() );
        gpxDACWrapperVoxcom.setDataIns( dto.getDataIns() );
        gpxDACWrapperVoxcom.setDataUpd( dto.getDataUpd() );
        // The audit user ids come back through resolve with Long.class, reversing toCdtDTOUserLog.
        // dataIns, dataUpd and countUpd pass unchanged.
        gpxDACWrapperVoxcom.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACWrapperVoxcom.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACWrapperVoxcom.setCountUpd( dto.getCountUpd() );
        // Each relation is resolved to the DAC class its setter takes: GpxDACElab, GpxDACVoce and
        // GpxDACRaplav.
        gpxDACWrapperVoxcom.setElab( cdtMapper.resolve( dto.getElab(), GpxDACElab.class ) );
        gpxDACWrapperVoxcom.setVoce( cdtMapper.resolve( dto.getVoce(), GpxDACVoce.class ) );
        gpxDACWrapperVoxcom.setRaplav( cdtMapper.resolve( dto.getRaplav(), GpxDACRaplav.class ) );
        gpxDACWrapperVoxcom.setCodEnte( dto.getCodEnte() );
        gpxDACWrapperVoxcom.setDesEnte( dto.getDesEnte() );
        gpxDACWrapperVoxcom.setCodContratto( dto.getCodContratto() );
        gpxDACWrapperVoxcom.setDesContratto( dto.getDesContratto() );
        gpxDACWrapperVoxcom.setCodGrppaga( dto.getCodGrppaga() );
        gpxDACWrapperVoxcom.setDesGrppaga( dto.getDesGrppaga() );
        gpxDACWrapperVoxcom.setAnnoElab( dto.getAnnoElab() );
        gpxDACWrapperVoxcom.setProgElab( dto.getProgElab() );
        gpxDACWrapperVoxcom.setDesElab( dto.getDesElab() );
        gpxDACWrapperVoxcom.setQtaMese( dto.getQtaMese() );
        gpxDACWrapperVoxcom.setQtaAnno( dto.getQtaAnno() );
        gpxDACWrapperVoxcom.setNumVoce( dto.getNumVoce() );
        gpxDACWrapperVoxcom.setDesVoce( dto.getDesVoce() );
        gpxDACWrapperVoxcom.setDtaInizio( dto.getDtaInizio() );
        gpxDACWrapperVoxcom.setDtaFine( dto.getDtaFine() );
        gpxDACWrapperVoxcom.setQtaMeseAl( dto.getQtaMeseAl() );
        gpxDACWrapperVoxcom.setQtaVox( dto.getQtaVox() );
        gpxDACWrapperVoxcom.setImpDbvox( dto.getImpDbvox() );
        gpxDACWrapperVoxcom.setImpVox( dto.getImpVox() );
        gpxDACWrapperVoxcom.setDesVoxagg( dto.getDesVoxagg() );
        gpxDACWrapperVoxcom.setFlgSospesa( dto.getFlgSospesa() );
        gpxDACWrapperVoxcom.setFlgVoxElab( dto.getFlgVoxElab() );
        gpxDACWrapperVoxcom.setFlgCassa( dto.getFlgCassa() );
        gpxDACWrapperVoxcom.setFlgComtassa( dto.getFlgComtassa() );
        gpxDACWrapperVoxcom.setDesTipotass( dto.getDesTipotass() );
        gpxDACWrapperVoxcom.setDesProposta( dto.getDesProposta() );
        gpxDACWrapperVoxcom.setDesComunicazione( dto.getDesComunicazione() );
        gpxDACWrapperVoxcom.setDesOrigine( dto.getDesOrigine() );
        gpxDACWrapperVoxcom.setImp730orig( dto.getImp730orig() );
        gpxDACWrapperVoxcom.setDesDebito( dto.getDesDebito() );
        gpxDACWrapperVoxcom.setDesFondopenscat( dto.getDesFondopenscat() );
        gpxDACWrapperVoxcom.setDesEvento( dto.getDesEvento() );
        gpxDACWrapperVoxcom.setFlgContabilizza( dto.getFlgContabilizza() );
        gpxDACWrapperVoxcom.setDesVoce730( dto.getDesVoce730() );

        return gpxDACWrapperVoxcom;
    }

    @Override
    public GpxDACWrapperVoxcom[] toDAC(GpxDTOWrapperVoxcom[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The DAC-ward batch methods make no loadUserLogCache call, unlike the DTO-ward ones. Each
        // element simply goes through toDAC, and a null element gives null at the same index.
        GpxDACWrapperVoxcom[] gpxDACWrapperVoxcomTmp = new GpxDACWrapperVoxcom[ dto.length ];

        int i = 0;
        for ( GpxDTOWrapperVoxcom gpxDTOWrapperVoxcom : dto ) {
            gpxDACWrapperVoxcomTmp[ i ] = toDAC( gpxDTOWrapperVoxcom );
            i++;
        }

        return gpxDACWrapperVoxcomTmp;
    }

    @Override
    public List<GpxDACWrapperVoxcom> toDAC(List<GpxDTOWrapperVoxcom> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Capacity matches the input, and an empty list gives an empty ArrayList rather than null.
        List<GpxDACWrapperVoxcom> list = new ArrayList<GpxDACWrapperVoxcom>( dto.size() );
        for ( GpxDTOWrapperVoxcom gpxDTOWrapperVoxcom : dto ) {
            list.add( toDAC( gpxDTOWrapperVoxcom ) );
        }

        return list;
    }

    @Override
    public List<GpxDACWrapperVoxcom> toDACList(GpxDTOWrapperVoxcom[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<GpxDACWrapperVoxcom> list = new ArrayList<GpxDACWrapperVoxcom>( dto.length );
        for ( GpxDTOWrapperVoxcom gpxDTOWrapperVoxcom : dto ) {
            list.add( toDAC( gpxDTOWrapperVoxcom ) );
        }

        return list;
    }

    @Override
    public GpxDACWrapperVoxcom[] toDACArray(List<GpxDTOWrapperVoxcom> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Filled by walking the list in order, so a list of three dtos gives a three-slot array
        // holding toDAC of each at the same index.
        GpxDACWrapperVoxcom[] gpxDACWrapperVoxcomTmp = new GpxDACWrapperVoxcom[ dto.size() ];

        int i = 0;
        for ( GpxDTOWrapperVoxcom gpxDTOWrapperVoxcom : dto ) {
            gpxDACWrapperVoxcomTmp[ i ] = toDAC( gpxDTOWrapperVoxcom );
            i++;
        }

        return gpxDACWrapperVoxcomTmp;
    }

    /**
     * Updates dac in place and returns it. A null dto returns null without touching dac.
     */
    @Override
    public GpxDACWrapperVoxcom copyFieldsFromDtoToDac(GpxDTOWrapperVoxcom dto , GpxDACWrapperVoxcom dac) throws WebException {
        // The dac argument is not returned on this path, so a caller that chains on the result
        // gets null. A non-null dto needs a non-null dac for the setters below.
        if ( dto == null ) {
            return null;
        }

        // The body repeats toDAC's field list instead of being called from it. A field added in
        // one place needs adding in the other for both entry points to copy it.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setElab( cdtMapper.resolve( dto.getElab(), GpxDACElab.class ) );
        dac.setVoce( cdtMapper.resolve( dto.getVoce(), GpxDACVoce.class ) );
        dac.setRaplav( cdtMapper.resolve( dto.getRaplav(), GpxDACRaplav.class ) );
        dac.setCodEnte( dto.getCodEnte() );
        dac.setDesEnte( dto.getDesEnte() );
        dac.setCodContratto( dto.getCodContratto() );
        dac.setDesContratto( dto.getDesContratto() );
        dac.setCodGrppaga( dto.getCodGrppaga() );
        dac.setDesGrppaga( dto.getDesGrppaga() );
        dac.setAnnoElab( dto.getAnnoElab() );
        dac.setProgElab( dto.getProgElab() );
        dac.setDesElab( dto.getDesElab() );
        dac.setQtaMese( dto.getQtaMese() );
        dac.setQtaAnno( dto.getQtaAnno() );
        dac.setNumVoce( dto.getNumVoce() );
        dac.setDesVoce( dto.getDesVoce() );
        dac.setDtaInizio( dto.getDtaInizio() );
        dac.setDtaFine( dto.getDtaFine() );
        dac.setQtaMeseAl( dto.getQtaMeseAl() );
        dac.setQtaVox( dto.getQtaVox() );
        dac.setImpDbvox( dto.getImpDbvox() );
        dac.setImpVox( dto.getImpVox() );
        dac.setDesVoxagg( dto.getDesVoxagg() );
        dac.setFlgSospesa( dto.getFlgSospesa() );
        dac.setFlgVoxElab( dto.getFlgVoxElab() );
        dac.setFlgCassa( dto.getFlgCassa() );
        dac.setFlgComtassa( dto.getFlgComtassa() );
        dac.setDesTipotass( dto.getDesTipotass() );
        dac.setDesProposta( dto.getDesProposta() );
        dac.setDesComunicazione( dto.getDesComunicazione() );
        dac.setDesOrigine( dto.getDesOrigine() );
        dac.setImp730orig( dto.getImp730orig() );
        dac.setDesDebito( dto.getDesDebito() );
        dac.setDesFondopenscat( dto.getDesFondopenscat() );
        dac.setDesEvento( dto.getDesEvento() );
        dac.setFlgContabilizza( dto.getFlgContabilizza() );
        dac.setDesVoce730( dto.getDesVoce730() );

        // The same dac instance comes back, now holding every field copied from dto.
        return dac;
    }
}

