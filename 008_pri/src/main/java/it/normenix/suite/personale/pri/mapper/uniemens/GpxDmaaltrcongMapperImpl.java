/*
 * Maps GpxDACDmaaltrcong to GpxDTODmaaltrcong and back, singly or in arrays and lists. Each record
 * carries codTpcong, impConguaglio and one link to a Uniemens record. Batch methods only check for
 * null, size the output and call the single-record toDTO or toDAC in order. The DAC-to-DTO batches
 * first pass the empty output and the input to cdtMapper.loadUserLogCache. The field-copy logic is
 * written out three times, in toDTO, toDAC and copyFieldsFromDtoToDac, and must be kept in step.
 */
package it.normenix.suite.personale.pri.mapper.uniemens;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTODmaaltrcong;
import it.saga.pubblici.personale.dac.GpxDACDmaaltrcong;
import it.saga.pubblici.personale.dac.GpxDACUniemens;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxDmaaltrcongMapperImpl extends GpxDmaaltrcongMapper {

    /**
     * Obtained once through the MapStruct factory when the mapper is created, and shared by all
     * methods below.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * Converts the messages container attached to every record, in both directions.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public GpxDTODmaaltrcong[] toDTO(GpxDACDmaaltrcong[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTODmaaltrcong[] gpxDTODmaaltrcongTmp = new GpxDTODmaaltrcong[dacs.length];
        // Called once per batch, before any element is converted, with the still-empty result
        // array.
        cdtMapper.loadUserLogCache( gpxDTODmaaltrcongTmp, dacs );
        int i = 0;
        for ( GpxDACDmaaltrcong gpxDACDmaaltrcong : dacs ) {
            gpxDTODmaaltrcongTmp[i] = toDTO( gpxDACDmaaltrcong );
            i++;
        }

        return gpxDTODmaaltrcongTmp;
    }

    @Override
    public List<GpxDTODmaaltrcong> toDTO(List<GpxDACDmaaltrcong> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTODmaaltrcong> list = new ArrayList<GpxDTODmaaltrcong>( dacs.size() );
        // Same order as the array form: cache call first, then one add per element, so the list
        // size always equals dacs.size().
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACDmaaltrcong gpxDACDmaaltrcong : dacs ) {
            list.add( toDTO( gpxDACDmaaltrcong ) );
        }

        return list;
    }

    @Override
    public List<GpxDTODmaaltrcong> toDTOList(GpxDACDmaaltrcong[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTODmaaltrcong> list = new ArrayList<GpxDTODmaaltrcong>( dacs.length );
        // Presized to the array length, so adding every element never needs the list to grow.
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACDmaaltrcong gpxDACDmaaltrcong : dacs ) {
            list.add( toDTO( gpxDACDmaaltrcong ) );
        }

        return list;
    }

    @Override
    public GpxDTODmaaltrcong[] toDTOArray(List<GpxDACDmaaltrcong> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTODmaaltrcong[] gpxDTODmaaltrcongTmp = new GpxDTODmaaltrcong[dacs.size()];
        // The array is sized from dacs.size() before the loop, so the list must not change size
        // while being mapped.
        cdtMapper.loadUserLogCache( gpxDTODmaaltrcongTmp, dacs );
        int i = 0;
        for ( GpxDACDmaaltrcong gpxDACDmaaltrcong : dacs ) {
            gpxDTODmaaltrcongTmp[i] = toDTO( gpxDACDmaaltrcong );
            i++;
        }

        return gpxDTODmaaltrcongTmp;
    }

    @Override
    public GpxDACDmaaltrcong[] toDAC(GpxDTODmaaltrcong[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACDmaaltrcong[] gpxDACDmaaltrcongTmp = new GpxDACDmaaltrcong[dtos.length];
        int i = 0;
        for ( GpxDTODmaaltrcong gpxDTODmaaltrcong : dtos ) {
            gpxDACDmaaltrcongTmp[i] = toDAC( gpxDTODmaaltrcong );
            i++;
        }

        return gpxDACDmaaltrcongTmp;
    }

    @Override
    public List<GpxDACDmaaltrcong> toDAC(List<GpxDTODmaaltrcong> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACDmaaltrcong> list = new ArrayList<GpxDACDmaaltrcong>( dtos.size() );
        for ( GpxDTODmaaltrcong gpxDTODmaaltrcong : dtos ) {
            list.add( toDAC( gpxDTODmaaltrcong ) );
        }

        return list;
    }

    @Override
    public List<GpxDACDmaaltrcong> toDACList(GpxDTODmaaltrcong[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACDmaaltrcong> list = new ArrayList<GpxDACDmaaltrcong>( dtos.length );
        for ( GpxDTODmaaltrcong gpxDTODmaaltrcong : dtos ) {
            list.add( toDAC( gpxDTODmaaltrcong ) );
        }

        return list;
    }

    @Override
    public GpxDACDmaaltrcong[] toDACArray(List<GpxDTODmaaltrcong> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACDmaaltrcong[] gpxDACDmaaltrcongTmp = new GpxDACDmaaltrcong[dtos.size()];
        int i = 0;
        for ( GpxDTODmaaltrcong gpxDTODmaaltrcong : dtos ) {
            gpxDACDmaaltrcongTmp[i] = toDAC( gpxDTODmaaltrcong );
            i++;
        }

        return gpxDACDmaaltrcongTmp;
    }

    @Override
    public GpxDACDmaaltrcong copyFieldsFromDtoToDac(GpxDTODmaaltrcong dto, GpxDACDmaaltrcong dac) throws WebException {
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        // The audit user references are resolved to Long ids, the inverse of toCdtDTOUserLog used
        // in toDTO.
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setCodTpcong( dto.getCodTpcong() );
        dac.setImpConguaglio( dto.getImpConguaglio() );
        // The only linked record in this type is Uniemens, resolved by target class and cast to
        // GpxDACUniemens.
        dac.setUniemens( (GpxDACUniemens) cdtMapper.resolve( dto.getUniemens(), GpxDACUniemens.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }

    @Override
    public GpxDTODmaaltrcong toDTO(GpxDACDmaaltrcong dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTODmaaltrcong gpxDTODmaaltrcong = new GpxDTODmaaltrcong();
        GpxDTODmaaltrcong target = (GpxDTODmaaltrcong) cdtMapper.resolveProxy( gpxDTODmaaltrcong, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTODmaaltrcong.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTODmaaltrcong.setCRUD( dac.getCRUD() );
        gpxDTODmaaltrcong.setPkid( dac.getPkid() );
        gpxDTODmaaltrcong.setDataIns( dac.getDataIns() );
        // User ids are turned into DTO user-log values by the instance method toCdtDTOUserLog. The
        // Uniemens link below goes through the static toCdtDTOPkLite.
        gpxDTODmaaltrcong.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTODmaaltrcong.setDataUpd( dac.getDataUpd() );
        gpxDTODmaaltrcong.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTODmaaltrcong.setCountUpd( dac.getCountUpd() );
        gpxDTODmaaltrcong.setCodTpcong( dac.getCodTpcong() );
        gpxDTODmaaltrcong.setImpConguaglio( dac.getImpConguaglio() );
        gpxDTODmaaltrcong.setUniemens( CdtMapper.toCdtDTOPkLite( dac.getUniemens() ) );
        CdtMapper.resolveToString( gpxDTODmaaltrcong, dac );

        // resolveToString ran last, after every field had been set on the DTO.
        return gpxDTODmaaltrcong;
    }

    @Override
    public GpxDACDmaaltrcong toDAC(GpxDTODmaaltrcong dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACDmaaltrcong gpxDACDmaaltrcong = (GpxDACDmaaltrcong) cdtMapper.lookup( dto, GpxDACDmaaltrcong.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACDmaaltrcong );
        gpxDACDmaaltrcong.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACDmaaltrcong.setPkid( dto.getPkid() );
        gpxDACDmaaltrcong.setCRUD( dto.getCRUD() );
        gpxDACDmaaltrcong.setDataIns( dto.getDataIns() );
        gpxDACDmaaltrcong.setDataUpd( dto.getDataUpd() );
        gpxDACDmaaltrcong.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACDmaaltrcong.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACDmaaltrcong.setCountUpd( dto.getCountUpd() );
        gpxDACDmaaltrcong.setCodTpcong( dto.getCodTpcong() );
        gpxDACDmaaltrcong.setImpConguaglio( dto.getImpConguaglio() );
        gpxDACDmaaltrcong.setUniemens( (GpxDACUniemens) cdtMapper.resolve( dto.getUniemens(), GpxDACUniemens.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACDmaaltrcong );

        // resolveCountUpd has run after all copies, including the plain setCountUpd above.
        return gpxDACDmaaltrcong;
    }
}
