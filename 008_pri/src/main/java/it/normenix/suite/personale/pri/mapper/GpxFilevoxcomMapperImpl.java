/*
 * Converts GpxDACFilevoxcom records to GpxDTOFilevoxcom and back, one at a time or as arrays and
 * lists, with every batch method handing each element to the single-object toDTO or toDAC in input
 * order. Besides the audit fields, each record carries idProcesso, desFile, codEsito, dtaInizio
 * and dtaFine as plain values. It also carries four relations, raplav, raplavCompute, giustif and
 * tplinealav, which leave as keys and return as DAC objects through cdtMapper.resolve. The DTO
 * direction goes through resolveProxy and, for batches, loadUserLogCache; the DAC direction builds
 * a new object with no proxy, lookup or countUpd resolution.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOFilevoxcom;
import it.saga.pubblici.personale.dac.GpxDACFilevoxcom;
import it.saga.pubblici.personale.dac.GpxDACGiustif;
import it.saga.pubblici.personale.dac.GpxDACRaplav;
import it.saga.pubblici.personale.dac.GpxDACTplinealav;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper between GpxDACFilevoxcom and GpxDTOFilevoxcom. A null input always yields a null output; a relation
 * travels as a CdtDTOPkLite (a town as a CdtDTOStaticIdLite) on the DTO side.
 */
public class GpxFilevoxcomMapperImpl extends GpxFilevoxcomMapper {

    /**
     * Built once with the mapper. cdtMapper handles the proxy check, cache, audit-user conversion
     * and relation resolving; msgMessagesMapper handles the messages container.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public GpxDTOFilevoxcom toDTO(GpxDACFilevoxcom dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOFilevoxcom gpxDTOFilevoxcom = new GpxDTOFilevoxcom();
        // If resolveProxy hands back a DTO, that DTO is returned untouched and none of the setters
        // below run.
        GpxDTOFilevoxcom target = cdtMapper.resolveProxy( gpxDTOFilevoxcom , dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOFilevoxcom.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOFilevoxcom.setCRUD( dac.getCRUD() );
        gpxDTOFilevoxcom.setPkid( dac.getPkid() );
        gpxDTOFilevoxcom.setDataIns( dac.getDataIns() );
        // Audit users become user-log DTOs through the instance method toCdtDTOUserLog, while the
        // four relations below use the static toCdtDTOPkLite.
        gpxDTOFilevoxcom.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOFilevoxcom.setDataUpd( dac.getDataUpd() );
        gpxDTOFilevoxcom.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOFilevoxcom.setCountUpd( dac.getCountUpd() );
        gpxDTOFilevoxcom.setIdProcesso( dac.getIdProcesso() );
        gpxDTOFilevoxcom.setDesFile( dac.getDesFile() );
        gpxDTOFilevoxcom.setCodEsito( dac.getCodEsito() );
        // raplav and raplavCompute are two separate links, both resolved back to GpxDACRaplav in
        // toDAC; each is converted on its own.
        gpxDTOFilevoxcom.setRaplav( CdtMapper.toCdtDTOPkLite( dac.getRaplav() ) );
        gpxDTOFilevoxcom.setRaplavCompute( CdtMapper.toCdtDTOPkLite( dac.getRaplavCompute() ) );
        gpxDTOFilevoxcom.setGiustif( CdtMapper.toCdtDTOPkLite( dac.getGiustif() ) );
        gpxDTOFilevoxcom.setTplinealav( CdtMapper.toCdtDTOPkLite( dac.getTplinealav() ) );
        gpxDTOFilevoxcom.setDtaInizio( dac.getDtaInizio() );
        gpxDTOFilevoxcom.setDtaFine( dac.getDtaFine() );

        // No resolveToString step follows here, unlike the fascinfo mappers; the DTO is returned
        // exactly as filled.
        return gpxDTOFilevoxcom;
    }

    @Override
    public GpxDTOFilevoxcom[] toDTO(GpxDACFilevoxcom[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOFilevoxcom[] gpxDTOFilevoxcomTmp = new GpxDTOFilevoxcom[ dac.length ];
        // One cache call on the empty target and all sources, ahead of the loop that fills slot i
        // with toDTO of the i-th source. For [a, null, b] the result is [A, null, B], and an empty
        // input gives an empty array.
        cdtMapper.loadUserLogCache( gpxDTOFilevoxcomTmp , dac );

        int i = 0;
        for ( GpxDACFilevoxcom gpxDACFilevoxcom : dac ) {
            gpxDTOFilevoxcomTmp[ i ] = toDTO( gpxDACFilevoxcom );
            i++;
        }

        return gpxDTOFilevoxcomTmp;
    }

    @Override
    public List<GpxDTOFilevoxcom> toDTO(List<GpxDACFilevoxcom> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<GpxDTOFilevoxcom> list = new ArrayList<GpxDTOFilevoxcom>( dac.size() );
        // The same one-off cache call for lists, then an ArrayList sized to the input whose adds
        // keep the source order.
        cdtMapper.loadUserLogCache( list , dac );

        for ( GpxDACFilevoxcom gpxDACFilevoxcom : dac ) {
            list.add( toDTO( gpxDACFilevoxcom ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOFilevoxcom> toDTOList(GpxDACFilevoxcom[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<GpxDTOFilevoxcom> list = new ArrayList<GpxDTOFilevoxcom>( dac.length );
        cdtMapper.loadUserLogCache( list , dac );

        for ( GpxDACFilevoxcom gpxDACFilevoxcom : dac ) {
            list.add( toDTO( gpxDACFilevoxcom ) );
        }

        return list;
    }

    @Override
    public GpxDTOFilevoxcom[] toDTOArray(List<GpxDACFilevoxcom> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOFilevoxcom[] gpxDTOFilevoxcomTmp = new GpxDTOFilevoxcom[ dac.size() ];
        cdtMapper.loadUserLogCache( gpxDTOFilevoxcomTmp , dac );

        int i = 0;
        for ( GpxDACFilevoxcom gpxDACFilevoxcom : dac ) {
            gpxDTOFilevoxcomTmp[ i ] = toDTO( gpxDACFilevoxcom );
            i++;
        }

        return gpxDTOFilevoxcomTmp;
    }

    @Override
    public GpxDACFilevoxcom toDAC(GpxDTOFilevoxcom dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // A new DAC is built here rather than fetched with cdtMapper.lookup, so toDAC always
        // returns a fresh object. No resolveFakeProxy or resolveCountUpd step applies, and
        // countUpd is simply copied.
        GpxDACFilevoxcom gpxDACFilevoxcom = new GpxDACFilevoxcom();

        gpxDACFilevoxcom.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACFilevoxcom.setPkid( dto.getPkid() );
        gpxDACFilevoxcom.setCRUD( dto.getCRUD() );
        gpxDACFilevoxcom.setDataIns( dto.getDataIns() );
        gpxDACFilevoxcom.setDataUpd( dto.getDataUpd() );
        // Audit users return as Long ids; each relation is resolved to the DAC class given in its
        // call, GpxDACRaplav for both raplav fields.
        gpxDACFilevoxcom.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACFilevoxcom.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACFilevoxcom.setCountUpd( dto.getCountUpd() );
        gpxDACFilevoxcom.setIdProcesso( dto.getIdProcesso() );
        gpxDACFilevoxcom.setDesFile( dto.getDesFile() );
        gpxDACFilevoxcom.setCodEsito( dto.getCodEsito() );
        gpxDACFilevoxcom.setRaplav( cdtMapper.resolve( dto.getRaplav(), GpxDACRaplav.class ) );
        gpxDACFilevoxcom.setRaplavCompute( cdtMapper.resolve( dto.getRaplavCompute(), GpxDACRaplav.class ) );
        gpxDACFilevoxcom.setGiustif( cdtMapper.resolve( dto.getGiustif(), GpxDACGiustif.class ) );
        gpxDACFilevoxcom.setTplinealav( cdtMapper.resolve( dto.getTplinealav(), GpxDACTplinealav.class ) );
        gpxDACFilevoxcom.setDtaInizio( dto.getDtaInizio() );
        gpxDACFilevoxcom.setDtaFine( dto.getDtaFine() );

        return gpxDACFilevoxcom;
    }

    @Override
    public GpxDACFilevoxcom[] toDAC(GpxDTOFilevoxcom[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // DTO-to-DAC batches make no cache call; the array length matches the input, and a null
        // element leaves a null slot.
        GpxDACFilevoxcom[] gpxDACFilevoxcomTmp = new GpxDACFilevoxcom[ dto.length ];

        int i = 0;
        for ( GpxDTOFilevoxcom gpxDTOFilevoxcom : dto ) {
            gpxDACFilevoxcomTmp[ i ] = toDAC( gpxDTOFilevoxcom );
            i++;
        }

        return gpxDACFilevoxcomTmp;
    }

    @Override
    public List<GpxDACFilevoxcom> toDAC(List<GpxDTOFilevoxcom> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Sized to dto.size(); the adds follow the list's iteration order.
        List<GpxDACFilevoxcom> list = new ArrayList<GpxDACFilevoxcom>( dto.size() );
        for ( GpxDTOFilevoxcom gpxDTOFilevoxcom : dto ) {
            list.add( toDAC( gpxDTOFilevoxcom ) );
        }

        return list;
    }

    @Override
    public List<GpxDACFilevoxcom> toDACList(GpxDTOFilevoxcom[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The array is turned into a list of the same length and order, each element passing
        // through toDAC.
        List<GpxDACFilevoxcom> list = new ArrayList<GpxDACFilevoxcom>( dto.length );
        for ( GpxDTOFilevoxcom gpxDTOFilevoxcom : dto ) {
            list.add( toDAC( gpxDTOFilevoxcom ) );
        }

        return list;
    }

    @Override
    public GpxDACFilevoxcom[] toDACArray(List<GpxDTOFilevoxcom> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACFilevoxcom[] gpxDACFilevoxcomTmp = new GpxDACFilevoxcom[ dto.size() ];

        int i = 0;
        for ( GpxDTOFilevoxcom gpxDTOFilevoxcom : dto ) {
            gpxDACFilevoxcomTmp[ i ] = toDAC( gpxDTOFilevoxcom );
            i++;
        }

        return gpxDACFilevoxcomTmp;
    }

    /**
     * Updates dac in place and returns it. A null dto returns null without touching dac.
     */
    @Override
    public GpxDACFilevoxcom copyFieldsFromDtoToDac(GpxDTOFilevoxcom dto , GpxDACFilevoxcom dac) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // dac must be non-null whenever dto is, since its setters are called directly. As in
        // toDAC, no proxy or countUpd resolution is applied, so every field listed here is set
        // from dto.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setIdProcesso( dto.getIdProcesso() );
        dac.setDesFile( dto.getDesFile() );
        dac.setCodEsito( dto.getCodEsito() );
        dac.setRaplav( cdtMapper.resolve( dto.getRaplav(), GpxDACRaplav.class ) );
        dac.setRaplavCompute( cdtMapper.resolve( dto.getRaplavCompute(), GpxDACRaplav.class ) );
        dac.setGiustif( cdtMapper.resolve( dto.getGiustif(), GpxDACGiustif.class ) );
        dac.setTplinealav( cdtMapper.resolve( dto.getTplinealav(), GpxDACTplinealav.class ) );
        dac.setDtaInizio( dto.getDtaInizio() );
        dac.setDtaFine( dto.getDtaFine() );

        return dac;
    }
}

