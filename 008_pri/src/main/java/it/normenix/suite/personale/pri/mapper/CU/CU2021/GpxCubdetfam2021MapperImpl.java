/*
 * Converts GpxDACCubdetfam2021 objects to GpxDTOCubdetfam2021 objects and back, singly or as
 * arrays and lists. The batch methods keep the input order and delegate each element to the
 * single-object toDTO or toDAC. Only the DTO-bound batch methods call cdtMapper.loadUserLogCache,
 * once per batch. The single-object methods copy the audit fields, messages, the cub reference and
 * eleven payload values, using the two helper mappers for the values that change type.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2021;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCubdetfam2021;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCub2021;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCubdetfam2021;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Keeps no data between calls beyond the two final helper mappers.
 */
public class GpxCubdetfam2021MapperImpl extends GpxCubdetfam2021Mapper {

    /**
     * Both helpers come from the MapStruct Mappers factory when the instance is built. cdtMapper
     * handles proxies, lookup, user ids and the cub reference, and msgMessagesMapper converts the
     * message containers.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * A null input gives null and an empty input gives an empty result. loadUserLogCache sees the
     * whole batch before the first element is converted, and i keeps each DTO at its source index.
     * Example: two DACs give a two-slot array with slot 0 from the first DAC.
     */
    @Override
    public GpxDTOCubdetfam2021[] toDTO(GpxDACCubdetfam2021[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubdetfam2021[] gpxDTOCubdetfam2021Tmp = new GpxDTOCubdetfam2021[dacs.length];
        cdtMapper.loadUserLogCache( gpxDTOCubdetfam2021Tmp, dacs );
        int i = 0;
        for ( GpxDACCubdetfam2021 gpxDACCubdetfam2021 : dacs ) {
            gpxDTOCubdetfam2021Tmp[i] = toDTO( gpxDACCubdetfam2021 );
            i++;
        }

        return gpxDTOCubdetfam2021Tmp;
    }

    /**
     * List and mixed array/list versions follow the same steps: null check, one loadUserLogCache
     * call, then one toDTO per element in order.
     */
    @Override
    public List<GpxDTOCubdetfam2021> toDTO(List<GpxDACCubdetfam2021> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubdetfam2021> list = new ArrayList<GpxDTOCubdetfam2021>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubdetfam2021 gpxDACCubdetfam2021 : dacs ) {
            list.add( toDTO( gpxDACCubdetfam2021 ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOCubdetfam2021> toDTOList(GpxDACCubdetfam2021[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubdetfam2021> list = new ArrayList<GpxDTOCubdetfam2021>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubdetfam2021 gpxDACCubdetfam2021 : dacs ) {
            list.add( toDTO( gpxDACCubdetfam2021 ) );
        }

        return list;
    }

    @Override
    public GpxDTOCubdetfam2021[] toDTOArray(List<GpxDACCubdetfam2021> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubdetfam2021[] gpxDTOCubdetfam2021Tmp = new GpxDTOCubdetfam2021[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCubdetfam2021Tmp, dacs );
        int i = 0;
        for ( GpxDACCubdetfam2021 gpxDACCubdetfam2021 : dacs ) {
            gpxDTOCubdetfam2021Tmp[i] = toDTO( gpxDACCubdetfam2021 );
            i++;
        }

        return gpxDTOCubdetfam2021Tmp;
    }

    /**
     * DAC-bound batches skip loadUserLogCache. A null DTO element becomes a null slot, because the
     * single-object toDAC returns null for it.
     */
    @Override
    public GpxDACCubdetfam2021[] toDAC(GpxDTOCubdetfam2021[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubdetfam2021[] gpxDACCubdetfam2021Tmp = new GpxDACCubdetfam2021[dtos.length];
        int i = 0;
        for ( GpxDTOCubdetfam2021 gpxDTOCubdetfam2021 : dtos ) {
            gpxDACCubdetfam2021Tmp[i] = toDAC( gpxDTOCubdetfam2021 );
            i++;
        }

        return gpxDACCubdetfam2021Tmp;
    }

    @Override
    public List<GpxDACCubdetfam2021> toDAC(List<GpxDTOCubdetfam2021> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubdetfam2021> list = new ArrayList<GpxDACCubdetfam2021>( dtos.size() );
        for ( GpxDTOCubdetfam2021 gpxDTOCubdetfam2021 : dtos ) {
            list.add( toDAC( gpxDTOCubdetfam2021 ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCubdetfam2021> toDACList(GpxDTOCubdetfam2021[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubdetfam2021> list = new ArrayList<GpxDACCubdetfam2021>( dtos.length );
        for ( GpxDTOCubdetfam2021 gpxDTOCubdetfam2021 : dtos ) {
            list.add( toDAC( gpxDTOCubdetfam2021 ) );
        }

        return list;
    }

    @Override
    public GpxDACCubdetfam2021[] toDACArray(List<GpxDTOCubdetfam2021> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubdetfam2021[] gpxDACCubdetfam2021Tmp = new GpxDACCubdetfam2021[dtos.size()];
        int i = 0;
        for ( GpxDTOCubdetfam2021 gpxDTOCubdetfam2021 : dtos ) {
            gpxDACCubdetfam2021Tmp[i] = toDAC( gpxDTOCubdetfam2021 );
            i++;
        }

        return gpxDACCubdetfam2021Tmp;
    }

    /**
     * Fills the caller's dac rather than one from cdtMapper.lookup, and returns it. A null dto
     * returns null without touching dac. When dto is non-null, dac must be non-null.
     */
    @Override
    public GpxDACCubdetfam2021 copyFieldsFromDtoToDac(GpxDTOCubdetfam2021 dto, GpxDACCubdetfam2021 dac) throws WebException {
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
        // cub is resolved from the DTO's PkLite form to a GpxDACCub2021. Here it is copied before
        // the payload fields, while the codnota mapper copies it after cod043.
        dac.setCub( (GpxDACCub2021) cdtMapper.resolve( dto.getCub(), GpxDACCub2021.class ) );
        // These eleven values, from cod001 through desNominativo, are copied unchanged and appear
        // in the same order in toDTO and toDAC. All three single-object methods must change
        // together when a field is added.
        dac.setCod001( dto.getCod001() );
        dac.setFlg002( dto.getFlg002() );
        dac.setFlg003( dto.getFlg003() );
        dac.setCfs004( dto.getCfs004() );
        dac.setCod005( dto.getCod005() );
        dac.setCod006( dto.getCod006() );
        dac.setPrcA07( dto.getPrcA07() );
        dac.setCodB07( dto.getCodB07() );
        dac.setFlg008( dto.getFlg008() );
        dac.setDtaNascita( dto.getDtaNascita() );
        dac.setDesNominativo( dto.getDesNominativo() );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }

    /**
     * When resolveProxy returns a non-null object, that object is returned and the fresh DTO is
     * discarded unfilled. Otherwise every field is copied and resolveToString runs last.
     */
    @Override
    public GpxDTOCubdetfam2021 toDTO(GpxDACCubdetfam2021 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCubdetfam2021 gpxDTOCubdetfam2021 = new GpxDTOCubdetfam2021();
        GpxDTOCubdetfam2021 target = (GpxDTOCubdetfam2021) cdtMapper.resolveProxy( gpxDTOCubdetfam2021, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOCubdetfam2021.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCubdetfam2021.setCRUD( dac.getCRUD() );
        gpxDTOCubdetfam2021.setPkid( dac.getPkid() );
        gpxDTOCubdetfam2021.setDataIns( dac.getDataIns() );
        // User ids become DTO-side objects through toCdtDTOUserLog, and cub becomes its PkLite
        // form. These are the forms the DTO-to-DAC methods resolve back.
        gpxDTOCubdetfam2021.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCubdetfam2021.setDataUpd( dac.getDataUpd() );
        gpxDTOCubdetfam2021.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCubdetfam2021.setCountUpd( dac.getCountUpd() );
        gpxDTOCubdetfam2021.setCub( CdtMapper.toCdtDTOPkLite( dac.getCub() ) );
        gpxDTOCubdetfam2021.setCod001( dac.getCod001() );
        gpxDTOCubdetfam2021.setFlg002( dac.getFlg002() );
        gpxDTOCubdetfam2021.setFlg003( dac.getFlg003() );
        gpxDTOCubdetfam2021.setCfs004( dac.getCfs004() );
        gpxDTOCubdetfam2021.setCod005( dac.getCod005() );
        gpxDTOCubdetfam2021.setCod006( dac.getCod006() );
        gpxDTOCubdetfam2021.setPrcA07( dac.getPrcA07() );
        gpxDTOCubdetfam2021.setCodB07( dac.getCodB07() );
        gpxDTOCubdetfam2021.setFlg008( dac.getFlg008() );
        gpxDTOCubdetfam2021.setDtaNascita( dac.getDtaNascita() );
        gpxDTOCubdetfam2021.setDesNominativo( dac.getDesNominativo() );
        CdtMapper.resolveToString( gpxDTOCubdetfam2021, dac );

        return gpxDTOCubdetfam2021;
    }

    /**
     * Same steps as copyFieldsFromDtoToDac, except that the target is the object cdtMapper.lookup
     * returns for this dto. That object is overwritten with the DTO's values and returned.
     */
    @Override
    public GpxDACCubdetfam2021 toDAC(GpxDTOCubdetfam2021 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACCubdetfam2021 gpxDACCubdetfam2021 = (GpxDACCubdetfam2021) cdtMapper.lookup( dto, GpxDACCubdetfam2021.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCubdetfam2021 );
        gpxDACCubdetfam2021.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCubdetfam2021.setPkid( dto.getPkid() );
        gpxDACCubdetfam2021.setCRUD( dto.getCRUD() );
        gpxDACCubdetfam2021.setDataIns( dto.getDataIns() );
        gpxDACCubdetfam2021.setDataUpd( dto.getDataUpd() );
        gpxDACCubdetfam2021.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACCubdetfam2021.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACCubdetfam2021.setCountUpd( dto.getCountUpd() );
        gpxDACCubdetfam2021.setCub( (GpxDACCub2021) cdtMapper.resolve( dto.getCub(), GpxDACCub2021.class ) );
        gpxDACCubdetfam2021.setCod001( dto.getCod001() );
        gpxDACCubdetfam2021.setFlg002( dto.getFlg002() );
        gpxDACCubdetfam2021.setFlg003( dto.getFlg003() );
        gpxDACCubdetfam2021.setCfs004( dto.getCfs004() );
        gpxDACCubdetfam2021.setCod005( dto.getCod005() );
        gpxDACCubdetfam2021.setCod006( dto.getCod006() );
        gpxDACCubdetfam2021.setPrcA07( dto.getPrcA07() );
        gpxDACCubdetfam2021.setCodB07( dto.getCodB07() );
        gpxDACCubdetfam2021.setFlg008( dto.getFlg008() );
        gpxDACCubdetfam2021.setDtaNascita( dto.getDtaNascita() );
        gpxDACCubdetfam2021.setDesNominativo( dto.getDesNominativo() );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACCubdetfam2021 );

        return gpxDACCubdetfam2021;
    }
}
