/*
 * Converts GpxDACCucinail2021 objects to GpxDTOCucinail2021 objects and back, for single objects,
 * arrays and lists. Each collection method maps null to null and otherwise calls the single-object
 * toDTO or toDAC once per element, in order, keeping the input's length. Conversions to DTOs first
 * pass the whole empty target and all sources to loadUserLogCache, and each element may be
 * short-circuited by resolveProxy; conversions to DACs fill an object from cdtMapper.lookup or one
 * the caller provides. Only the messages, the user references and the Cua link are transformed;
 * the six numbered fields are copied unchanged.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2021;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCucinail2021;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCua2021;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCucinail2021;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxCucinail2021MapperImpl extends GpxCucinail2021Mapper {

    /**
     * Helpers taken once per instance from the MapStruct factory; cdtMapper covers proxies,
     * lookups, users and the Cua link, msgMessagesMapper the messages.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * The output array matches the input length and index, so a null element yields null in the
     * same slot; an empty array yields an empty array.
     */
    @Override
    public GpxDTOCucinail2021[] toDTO(GpxDACCucinail2021[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCucinail2021[] gpxDTOCucinail2021Tmp = new GpxDTOCucinail2021[dacs.length];
        // Called before the loop with the empty result and all sources, so it acts once per batch
        // rather than once per element, ahead of every toCdtDTOUserLog call.
        cdtMapper.loadUserLogCache( gpxDTOCucinail2021Tmp, dacs );
        int i = 0;
        for ( GpxDACCucinail2021 gpxDACCucinail2021 : dacs ) {
            gpxDTOCucinail2021Tmp[i] = toDTO( gpxDACCucinail2021 );
            i++;
        }

        return gpxDTOCucinail2021Tmp;
    }

    /**
     * Presized list, one loadUserLogCache call for the whole batch, then one toDTO call per
     * element in iteration order; null input gives null, empty input gives an empty list.
     */
    @Override
    public List<GpxDTOCucinail2021> toDTO(List<GpxDACCucinail2021> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCucinail2021> list = new ArrayList<GpxDTOCucinail2021>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCucinail2021 gpxDACCucinail2021 : dacs ) {
            list.add( toDTO( gpxDACCucinail2021 ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOCucinail2021> toDTOList(GpxDACCucinail2021[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCucinail2021> list = new ArrayList<GpxDTOCucinail2021>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCucinail2021 gpxDACCucinail2021 : dacs ) {
            list.add( toDTO( gpxDACCucinail2021 ) );
        }

        return list;
    }

    /**
     * The array length is taken from dacs.size() and the index counts iterations, so slot n holds
     * the nth element's conversion.
     */
    @Override
    public GpxDTOCucinail2021[] toDTOArray(List<GpxDACCucinail2021> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCucinail2021[] gpxDTOCucinail2021Tmp = new GpxDTOCucinail2021[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCucinail2021Tmp, dacs );
        int i = 0;
        for ( GpxDACCucinail2021 gpxDACCucinail2021 : dacs ) {
            gpxDTOCucinail2021Tmp[i] = toDTO( gpxDACCucinail2021 );
            i++;
        }

        return gpxDTOCucinail2021Tmp;
    }

    /**
     * No cache preparation in this direction; each DTO goes through toDAC(dto) alone and a null
     * element becomes null at its index.
     */
    @Override
    public GpxDACCucinail2021[] toDAC(GpxDTOCucinail2021[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCucinail2021[] gpxDACCucinail2021Tmp = new GpxDACCucinail2021[dtos.length];
        int i = 0;
        for ( GpxDTOCucinail2021 gpxDTOCucinail2021 : dtos ) {
            gpxDACCucinail2021Tmp[i] = toDAC( gpxDTOCucinail2021 );
            i++;
        }

        return gpxDACCucinail2021Tmp;
    }

    /**
     * Order and size are preserved; this and the array and list variants below differ only in the
     * container they build.
     */
    @Override
    public List<GpxDACCucinail2021> toDAC(List<GpxDTOCucinail2021> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCucinail2021> list = new ArrayList<GpxDACCucinail2021>( dtos.size() );
        for ( GpxDTOCucinail2021 gpxDTOCucinail2021 : dtos ) {
            list.add( toDAC( gpxDTOCucinail2021 ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCucinail2021> toDACList(GpxDTOCucinail2021[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCucinail2021> list = new ArrayList<GpxDACCucinail2021>( dtos.length );
        for ( GpxDTOCucinail2021 gpxDTOCucinail2021 : dtos ) {
            list.add( toDAC( gpxDTOCucinail2021 ) );
        }

        return list;
    }

    @Override
    public GpxDACCucinail2021[] toDACArray(List<GpxDTOCucinail2021> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCucinail2021[] gpxDACCucinail2021Tmp = new GpxDACCucinail2021[dtos.size()];
        int i = 0;
        for ( GpxDTOCucinail2021 gpxDTOCucinail2021 : dtos ) {
            gpxDACCucinail2021Tmp[i] = toDAC( gpxDTOCucinail2021 );
            i++;
        }

        return gpxDACCucinail2021Tmp;
    }

    /**
     * Fills the DAC passed in rather than one from lookup and returns it. A null dto returns null
     * without touching dac; for a non-null dto, dac must not be null because it is used without a
     * check.
     */
    @Override
    public GpxDACCucinail2021 copyFieldsFromDtoToDac(GpxDTOCucinail2021 dto, GpxDACCucinail2021 dac) throws WebException {
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        // All copying follows resolveFakeProxy, so that call always sees dac before these values
        // overwrite it.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        // DTO user references become Long ids through cdtMapper.resolve; the DTO direction
        // rebuilds them with toCdtDTOUserLog.
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setFlg076( dto.getFlg076() );
        dac.setCod075( dto.getCod075() );
        dac.setDta074( dto.getDta074() );
        dac.setDta073( dto.getDta073() );
        dac.setCod072( dto.getCod072() );
        dac.setCod071( dto.getCod071() );
        // The Cua reference is resolved into a GpxDACCua2021 and cast; in toDTO it is reduced to a
        // lite key object.
        dac.setCua( (GpxDACCua2021) cdtMapper.resolve( dto.getCua(), GpxDACCua2021.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        // resolveCountUpd has run after countUpd was copied, so its outcome is final on the
        // returned dac.
        return dac;
    }

    /**
     * Offers a fresh DTO to resolveProxy first; a non-null answer is returned directly and skips
     * all field copying.
     */
    @Override
    public GpxDTOCucinail2021 toDTO(GpxDACCucinail2021 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCucinail2021 gpxDTOCucinail2021 = new GpxDTOCucinail2021();
        GpxDTOCucinail2021 target = (GpxDTOCucinail2021) cdtMapper.resolveProxy( gpxDTOCucinail2021, dac );
        if ( target != null ) {
            return target;
        }

        // Only reached when resolveProxy returned null.
        gpxDTOCucinail2021.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCucinail2021.setCRUD( dac.getCRUD() );
        gpxDTOCucinail2021.setPkid( dac.getPkid() );
        gpxDTOCucinail2021.setDataIns( dac.getDataIns() );
        gpxDTOCucinail2021.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCucinail2021.setDataUpd( dac.getDataUpd() );
        gpxDTOCucinail2021.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCucinail2021.setCountUpd( dac.getCountUpd() );
        gpxDTOCucinail2021.setFlg076( dac.getFlg076() );
        gpxDTOCucinail2021.setCod075( dac.getCod075() );
        gpxDTOCucinail2021.setDta074( dac.getDta074() );
        gpxDTOCucinail2021.setDta073( dac.getDta073() );
        gpxDTOCucinail2021.setCod072( dac.getCod072() );
        gpxDTOCucinail2021.setCod071( dac.getCod071() );
        gpxDTOCucinail2021.setCua( CdtMapper.toCdtDTOPkLite( dac.getCua() ) );
        // Runs after every field, cua included, has been set on the DTO.
        CdtMapper.resolveToString( gpxDTOCucinail2021, dac );

        return gpxDTOCucinail2021;
    }

    /**
     * The target is whatever cdtMapper.lookup returns for this dto and class; the setters below
     * rely on it being non-null.
     */
    @Override
    public GpxDACCucinail2021 toDAC(GpxDTOCucinail2021 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACCucinail2021 gpxDACCucinail2021 = (GpxDACCucinail2021) cdtMapper.lookup( dto, GpxDACCucinail2021.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCucinail2021 );
        gpxDACCucinail2021.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCucinail2021.setPkid( dto.getPkid() );
        gpxDACCucinail2021.setCRUD( dto.getCRUD() );
        gpxDACCucinail2021.setDataIns( dto.getDataIns() );
        gpxDACCucinail2021.setDataUpd( dto.getDataUpd() );
        gpxDACCucinail2021.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACCucinail2021.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACCucinail2021.setCountUpd( dto.getCountUpd() );
        gpxDACCucinail2021.setFlg076( dto.getFlg076() );
        gpxDACCucinail2021.setCod075( dto.getCod075() );
        gpxDACCucinail2021.setDta074( dto.getDta074() );
        gpxDACCucinail2021.setDta073( dto.getDta073() );
        gpxDACCucinail2021.setCod072( dto.getCod072() );
        gpxDACCucinail2021.setCod071( dto.getCod071() );
        gpxDACCucinail2021.setCua( (GpxDACCua2021) cdtMapper.resolve( dto.getCua(), GpxDACCua2021.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACCucinail2021 );

        // Returns the looked-up instance after resolveCountUpd has run on it as the last step.
        return gpxDACCucinail2021;
    }
}
