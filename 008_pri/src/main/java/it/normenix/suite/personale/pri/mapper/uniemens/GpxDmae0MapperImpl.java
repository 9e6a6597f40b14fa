/*
 * Maps GpxDACDmae0 to GpxDTODmae0 and back, singly or in arrays and lists. Each record holds two
 * flags, a set of amounts and a link to a GpxDACDmad0 record. Batch methods delegate each element
 * to the single-record toDTO or toDAC, keeping length, order and null elements. The DAC-to-DTO
 * batches call cdtMapper.loadUserLogCache once before their loop. The single toDTO may
 * short-circuit through resolveProxy, while toDAC and copyFieldsFromDtoToDac always run the full
 * copy sequence on a non-null DTO.
 */
package it.normenix.suite.personale.pri.mapper.uniemens;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTODmae0;
import it.saga.pubblici.personale.dac.GpxDACDmad0;
import it.saga.pubblici.personale.dac.GpxDACDmae0;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxDmae0MapperImpl extends GpxDmae0Mapper {

    /**
     * Obtained once per instance from the MapStruct factory. All methods use it for proxies,
     * lookup, user-id conversion and resolving the Dmad0 link.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * Converts the messages container between its DTO and DAC forms.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public GpxDTODmae0[] toDTO(GpxDACDmae0[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTODmae0[] gpxDTODmae0Tmp = new GpxDTODmae0[dacs.length];
        cdtMapper.loadUserLogCache( gpxDTODmae0Tmp, dacs );
        int i = 0;
        for ( GpxDACDmae0 gpxDACDmae0 : dacs ) {
            gpxDTODmae0Tmp[i] = toDTO( gpxDACDmae0 );
            i++;
        }

        return gpxDTODmae0Tmp;
    }

    @Override
    public List<GpxDTODmae0> toDTO(List<GpxDACDmae0> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTODmae0> list = new ArrayList<GpxDTODmae0>( dacs.size() );
        // The list is still empty at this call and then receives exactly one entry per element of
        // dacs.
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACDmae0 gpxDACDmae0 : dacs ) {
            list.add( toDTO( gpxDACDmae0 ) );
        }

        return list;
    }

    @Override
    public List<GpxDTODmae0> toDTOList(GpxDACDmae0[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTODmae0> list = new ArrayList<GpxDTODmae0>( dacs.length );
        // Capacity is set to the array length, so the adds in the loop never need to grow the
        // list.
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACDmae0 gpxDACDmae0 : dacs ) {
            list.add( toDTO( gpxDACDmae0 ) );
        }

        return list;
    }

    @Override
    public GpxDTODmae0[] toDTOArray(List<GpxDACDmae0> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // Sized from dacs.size() up front. The list must keep that size during the loop, or the
        // index i falls out of step with the array.
        GpxDTODmae0[] gpxDTODmae0Tmp = new GpxDTODmae0[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTODmae0Tmp, dacs );
        int i = 0;
        for ( GpxDACDmae0 gpxDACDmae0 : dacs ) {
            gpxDTODmae0Tmp[i] = toDTO( gpxDACDmae0 );
            i++;
        }

        return gpxDTODmae0Tmp;
    }

    @Override
    public GpxDACDmae0[] toDAC(GpxDTODmae0[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACDmae0[] gpxDACDmae0Tmp = new GpxDACDmae0[dtos.length];
        int i = 0;
        for ( GpxDTODmae0 gpxDTODmae0 : dtos ) {
            gpxDACDmae0Tmp[i] = toDAC( gpxDTODmae0 );
            i++;
        }

        return gpxDACDmae0Tmp;
    }

    @Override
    public List<GpxDACDmae0> toDAC(List<GpxDTODmae0> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACDmae0> list = new ArrayList<GpxDACDmae0>( dtos.size() );
        for ( GpxDTODmae0 gpxDTODmae0 : dtos ) {
            list.add( toDAC( gpxDTODmae0 ) );
        }

        return list;
    }

    @Override
    public List<GpxDACDmae0> toDACList(GpxDTODmae0[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACDmae0> list = new ArrayList<GpxDACDmae0>( dtos.length );
        for ( GpxDTODmae0 gpxDTODmae0 : dtos ) {
            list.add( toDAC( gpxDTODmae0 ) );
        }

        return list;
    }

    @Override
    public GpxDACDmae0[] toDACArray(List<GpxDTODmae0> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACDmae0[] gpxDACDmae0Tmp = new GpxDACDmae0[dtos.size()];
        int i = 0;
        for ( GpxDTODmae0 gpxDTODmae0 : dtos ) {
            gpxDACDmae0Tmp[i] = toDAC( gpxDTODmae0 );
            i++;
        }

        return gpxDACDmae0Tmp;
    }

    @Override
    public GpxDACDmae0 copyFieldsFromDtoToDac(GpxDTODmae0 dto, GpxDACDmae0 dac) throws WebException {
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        // resolveFakeProxy has already run, so every setter from here on writes after it.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        // DTO audit user references are resolved to Long ids, the inverse of toCdtDTOUserLog in
        // toDTO.
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setFlgAttuale( dto.getFlgAttuale() );
        dac.setFlgVariazione( dto.getFlgVariazione() );
        dac.setImpImppens( dto.getImpImppens() );
        dac.setImpImptfr( dto.getImpImptfr() );
        dac.setImpImptfs( dto.getImpImptfs() );
        dac.setImpImpcredito( dto.getImpImpcredito() );
        dac.setImpContrpens( dto.getImpContrpens() );
        dac.setImpContradd1( dto.getImpContradd1() );
        dac.setImpContrtfr( dto.getImpContrtfr() );
        // The link to the parent record is resolved as a GpxDACDmad0, which is why that DAC type
        // is imported here.
        dac.setDmad0( (GpxDACDmad0) cdtMapper.resolve( dto.getDmad0(), GpxDACDmad0.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        // resolveCountUpd ran after all copies, so none of them can overwrite a field it sets.
        return dac;
    }

    @Override
    public GpxDTODmae0 toDTO(GpxDACDmae0 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTODmae0 gpxDTODmae0 = new GpxDTODmae0();
        GpxDTODmae0 target = (GpxDTODmae0) cdtMapper.resolveProxy( gpxDTODmae0, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTODmae0.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTODmae0.setCRUD( dac.getCRUD() );
        gpxDTODmae0.setPkid( dac.getPkid() );
        gpxDTODmae0.setDataIns( dac.getDataIns() );
        gpxDTODmae0.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTODmae0.setDataUpd( dac.getDataUpd() );
        gpxDTODmae0.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTODmae0.setCountUpd( dac.getCountUpd() );
        gpxDTODmae0.setFlgAttuale( dac.getFlgAttuale() );
        gpxDTODmae0.setFlgVariazione( dac.getFlgVariazione() );
        gpxDTODmae0.setImpImppens( dac.getImpImppens() );
        gpxDTODmae0.setImpImptfr( dac.getImpImptfr() );
        gpxDTODmae0.setImpImptfs( dac.getImpImptfs() );
        gpxDTODmae0.setImpImpcredito( dac.getImpImpcredito() );
        gpxDTODmae0.setImpContrpens( dac.getImpContrpens() );
        gpxDTODmae0.setImpContradd1( dac.getImpContradd1() );
        gpxDTODmae0.setImpContrtfr( dac.getImpContrtfr() );
        // The Dmad0 link is reduced with the static toCdtDTOPkLite, while the audit ids above use
        // the instance method toCdtDTOUserLog.
        gpxDTODmae0.setDmad0( CdtMapper.toCdtDTOPkLite( dac.getDmad0() ) );
        CdtMapper.resolveToString( gpxDTODmae0, dac );

        // resolveToString is the last step and sees the DTO with all fields set.
        return gpxDTODmae0;
    }

    @Override
    public GpxDACDmae0 toDAC(GpxDTODmae0 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACDmae0 gpxDACDmae0 = (GpxDACDmae0) cdtMapper.lookup( dto, GpxDACDmae0.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACDmae0 );
        gpxDACDmae0.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACDmae0.setPkid( dto.getPkid() );
        gpxDACDmae0.setCRUD( dto.getCRUD() );
        gpxDACDmae0.setDataIns( dto.getDataIns() );
        gpxDACDmae0.setDataUpd( dto.getDataUpd() );
        gpxDACDmae0.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACDmae0.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACDmae0.setCountUpd( dto.getCountUpd() );
        gpxDACDmae0.setFlgAttuale( dto.getFlgAttuale() );
        gpxDACDmae0.setFlgVariazione( dto.getFlgVariazione() );
        gpxDACDmae0.setImpImppens( dto.getImpImppens() );
        gpxDACDmae0.setImpImptfr( dto.getImpImptfr() );
        gpxDACDmae0.setImpImptfs( dto.getImpImptfs() );
        gpxDACDmae0.setImpImpcredito( dto.getImpImpcredito() );
        gpxDACDmae0.setImpContrpens( dto.getImpContrpens() );
        gpxDACDmae0.setImpContradd1( dto.getImpContradd1() );
        gpxDACDmae0.setImpContrtfr( dto.getImpContrtfr() );
        gpxDACDmae0.setDmad0( (GpxDACDmad0) cdtMapper.resolve( dto.getDmad0(), GpxDACDmad0.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACDmae0 );

        // resolveCountUpd has run after the plain setCountUpd and every other copy.
        return gpxDACDmae0;
    }
}
