/*
 * Converts GpxDACDmaz2 records to GpxDTODmaz2 objects and back, singly or as arrays and lists. It
 * carries the audit fields, messages, the reference year and month, the management code, the
 * DesDAC text and a link to a GpxDACUniemens record. The batch methods return null for null input,
 * preserve length and order, and delegate each element to toDTO or toDAC. The DTO-bound batches
 * call cdtMapper.loadUserLogCache once before converting. toDAC and copyFieldsFromDtoToDac copy
 * the same fields and differ only in where the target DAC comes from.
 */
package it.normenix.suite.personale.pri.mapper.uniemens;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTODmaz2;
import it.saga.pubblici.personale.dac.GpxDACDmaz2;
import it.saga.pubblici.personale.dac.GpxDACUniemens;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxDmaz2MapperImpl extends GpxDmaz2Mapper {

    /**
     * Helper mappers obtained once per instance through Mappers.getMapper and shared by all the
     * methods.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public GpxDTODmaz2[] toDTO(GpxDACDmaz2[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTODmaz2[] gpxDTODmaz2Tmp = new GpxDTODmaz2[dacs.length];
        // One call per batch, made before any element is mapped, so per-element user-log
        // conversion can use whatever it prepares.
        cdtMapper.loadUserLogCache( gpxDTODmaz2Tmp, dacs );
        int i = 0;
        for ( GpxDACDmaz2 gpxDACDmaz2 : dacs ) {
            gpxDTODmaz2Tmp[i] = toDTO( gpxDACDmaz2 );
            i++;
        }

        return gpxDTODmaz2Tmp;
    }

    @Override
    public List<GpxDTODmaz2> toDTO(List<GpxDACDmaz2> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTODmaz2> list = new ArrayList<GpxDTODmaz2>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACDmaz2 gpxDACDmaz2 : dacs ) {
            list.add( toDTO( gpxDACDmaz2 ) );
        }

        return list;
    }

    @Override
    public List<GpxDTODmaz2> toDTOList(GpxDACDmaz2[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTODmaz2> list = new ArrayList<GpxDTODmaz2>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACDmaz2 gpxDACDmaz2 : dacs ) {
            list.add( toDTO( gpxDACDmaz2 ) );
        }

        return list;
    }

    @Override
    public GpxDTODmaz2[] toDTOArray(List<GpxDACDmaz2> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTODmaz2[] gpxDTODmaz2Tmp = new GpxDTODmaz2[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTODmaz2Tmp, dacs );
        int i = 0;
        for ( GpxDACDmaz2 gpxDACDmaz2 : dacs ) {
            gpxDTODmaz2Tmp[i] = toDTO( gpxDACDmaz2 );
            i++;
        }

        return gpxDTODmaz2Tmp;
    }

    @Override
    public GpxDACDmaz2[] toDAC(GpxDTODmaz2[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACDmaz2[] gpxDACDmaz2Tmp = new GpxDACDmaz2[dtos.length];
        int i = 0;
        for ( GpxDTODmaz2 gpxDTODmaz2 : dtos ) {
            gpxDACDmaz2Tmp[i] = toDAC( gpxDTODmaz2 );
            i++;
        }

        return gpxDACDmaz2Tmp;
    }

    @Override
    public List<GpxDACDmaz2> toDAC(List<GpxDTODmaz2> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACDmaz2> list = new ArrayList<GpxDACDmaz2>( dtos.size() );
        for ( GpxDTODmaz2 gpxDTODmaz2 : dtos ) {
            list.add( toDAC( gpxDTODmaz2 ) );
        }

        return list;
    }

    @Override
    public List<GpxDACDmaz2> toDACList(GpxDTODmaz2[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACDmaz2> list = new ArrayList<GpxDACDmaz2>( dtos.length );
        for ( GpxDTODmaz2 gpxDTODmaz2 : dtos ) {
            list.add( toDAC( gpxDTODmaz2 ) );
        }

        return list;
    }

    @Override
    public GpxDACDmaz2[] toDACArray(List<GpxDTODmaz2> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACDmaz2[] gpxDACDmaz2Tmp = new GpxDACDmaz2[dtos.size()];
        int i = 0;
        for ( GpxDTODmaz2 gpxDTODmaz2 : dtos ) {
            gpxDACDmaz2Tmp[i] = toDAC( gpxDTODmaz2 );
            i++;
        }

        return gpxDACDmaz2Tmp;
    }

    @Override
    public GpxDACDmaz2 copyFieldsFromDtoToDac(GpxDTODmaz2 dto, GpxDACDmaz2 dac) throws WebException {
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
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setQtaAnnorif( dto.getQtaAnnorif() );
        dac.setQtaMeserif( dto.getQtaMeserif() );
        dac.setCodGestione( dto.getCodGestione() );
        dac.setDesDAC( dto.getDesDAC() );
        // The parent GpxDACUniemens is resolved from the DTO's reference and cast to the setter's
        // type; toDTO reduces it with toCdtDTOPkLite, so the two steps mirror each other.
        dac.setUniemens( (GpxDACUniemens) cdtMapper.resolve( dto.getUniemens(), GpxDACUniemens.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }

    @Override
    public GpxDTODmaz2 toDTO(GpxDACDmaz2 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTODmaz2 gpxDTODmaz2 = new GpxDTODmaz2();
        // A non-null result from resolveProxy is returned unchanged, skipping every copy below;
        // the fresh DTO is filled only when it returns null.
        GpxDTODmaz2 target = (GpxDTODmaz2) cdtMapper.resolveProxy( gpxDTODmaz2, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTODmaz2.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTODmaz2.setCRUD( dac.getCRUD() );
        gpxDTODmaz2.setPkid( dac.getPkid() );
        gpxDTODmaz2.setDataIns( dac.getDataIns() );
        // The Long user ids on the DAC become user-log DTOs here; the DAC-side methods turn them
        // back with resolve and Long.class.
        gpxDTODmaz2.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTODmaz2.setDataUpd( dac.getDataUpd() );
        gpxDTODmaz2.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTODmaz2.setCountUpd( dac.getCountUpd() );
        gpxDTODmaz2.setQtaAnnorif( dac.getQtaAnnorif() );
        gpxDTODmaz2.setQtaMeserif( dac.getQtaMeserif() );
        gpxDTODmaz2.setCodGestione( dac.getCodGestione() );
        gpxDTODmaz2.setDesDAC( dac.getDesDAC() );
        gpxDTODmaz2.setUniemens( CdtMapper.toCdtDTOPkLite( dac.getUniemens() ) );
        // Runs after all fields are set, so it operates on the completed DTO and its source DAC.
        CdtMapper.resolveToString( gpxDTODmaz2, dac );

        return gpxDTODmaz2;
    }

    @Override
    public GpxDACDmaz2 toDAC(GpxDTODmaz2 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACDmaz2 gpxDACDmaz2 = (GpxDACDmaz2) cdtMapper.lookup( dto, GpxDACDmaz2.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACDmaz2 );
        // Keep this field list identical to the one in copyFieldsFromDtoToDac; resolveFakeProxy
        // has already run, and these copies overwrite any field it set that also appears here.
        gpxDACDmaz2.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACDmaz2.setPkid( dto.getPkid() );
        gpxDACDmaz2.setCRUD( dto.getCRUD() );
        gpxDACDmaz2.setDataIns( dto.getDataIns() );
        gpxDACDmaz2.setDataUpd( dto.getDataUpd() );
        gpxDACDmaz2.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACDmaz2.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACDmaz2.setCountUpd( dto.getCountUpd() );
        gpxDACDmaz2.setQtaAnnorif( dto.getQtaAnnorif() );
        gpxDACDmaz2.setQtaMeserif( dto.getQtaMeserif() );
        gpxDACDmaz2.setCodGestione( dto.getCodGestione() );
        gpxDACDmaz2.setDesDAC( dto.getDesDAC() );
        gpxDACDmaz2.setUniemens( (GpxDACUniemens) cdtMapper.resolve( dto.getUniemens(), GpxDACUniemens.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACDmaz2 );

        return gpxDACDmaz2;
    }
}
