/*
 * Converts GpxDACCucinpdap2018 records to GpxDTOCucinpdap2018 and back, one at a time or as arrays
 * and lists, by implementing the abstract mapper it extends. Each collection method returns null
 * for null input. Otherwise it hands every element to the single-record toDTO or toDAC, so the
 * field rules live only in those two methods and in copyFieldsFromDtoToDac. All methods share the
 * two helper mappers: cdtMapper handles proxies, audit users, the Cua link and countUpd, and
 * msgMessagesMapper converts the messages container.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2020;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCucinpdap2018;
import it.saga.pubblici.personale.dac.cu.cu2018.GpxDACCua2018;
import it.saga.pubblici.personale.dac.cu.cu2018.GpxDACCucinpdap2018;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxCucinpdap2018MapperImpl extends GpxCucinpdap2018Mapper {

    /**
     * Both helpers are created through the MapStruct factory when this object is built, so nothing
     * has to inject them before the first call.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * The output keeps the input's length and order. A null element gives a null slot, because the
     * single-record toDTO returns null for it. For three records, slots 0 to 2 hold the
     * conversions of dacs[0] to dacs[2].
     */
    @Override
    public GpxDTOCucinpdap2018[] toDTO(GpxDACCucinpdap2018[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCucinpdap2018[] gpxDTOCucinpdap2018Tmp = new GpxDTOCucinpdap2018[dacs.length];
        // Called once, with the still-empty result and the whole source, before any element is
        // converted. Only the DAC-to-DTO methods make this call, and the per-element toDTO then
        // reads the audit users through toCdtDTOUserLog.
        cdtMapper.loadUserLogCache( gpxDTOCucinpdap2018Tmp, dacs );
        // i is the next slot to fill and always equals the number of records already converted.
        int i = 0;
        for ( GpxDACCucinpdap2018 gpxDACCucinpdap2018 : dacs ) {
            gpxDTOCucinpdap2018Tmp[i] = toDTO( gpxDACCucinpdap2018 );
            i++;
        }

        return gpxDTOCucinpdap2018Tmp;
    }

    @Override
    public List<GpxDTOCucinpdap2018> toDTO(List<GpxDACCucinpdap2018> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCucinpdap2018> list = new ArrayList<GpxDTOCucinpdap2018>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCucinpdap2018 gpxDACCucinpdap2018 : dacs ) {
            list.add( toDTO( gpxDACCucinpdap2018 ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOCucinpdap2018> toDTOList(GpxDACCucinpdap2018[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCucinpdap2018> list = new ArrayList<GpxDTOCucinpdap2018>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCucinpdap2018 gpxDACCucinpdap2018 : dacs ) {
            list.add( toDTO( gpxDACCucinpdap2018 ) );
        }

        return list;
    }

    /**
     * The array is sized from dacs.size() before the loop, so the list must not change while it is
     * being converted.
     */
    @Override
    public GpxDTOCucinpdap2018[] toDTOArray(List<GpxDACCucinpdap2018> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCucinpdap2018[] gpxDTOCucinpdap2018Tmp = new GpxDTOCucinpdap2018[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCucinpdap2018Tmp, dacs );
        int i = 0;
        for ( GpxDACCucinpdap2018 gpxDACCucinpdap2018 : dacs ) {
            gpxDTOCucinpdap2018Tmp[i] = toDTO( gpxDACCucinpdap2018 );
            i++;
        }

        return gpxDTOCucinpdap2018Tmp;
    }

    /**
     * There is no user-log cache step in this direction: each element goes straight to the
     * single-record toDAC, which turns the audit users into Long values with cdtMapper.resolve.
     */
    @Override
    public GpxDACCucinpdap2018[] toDAC(GpxDTOCucinpdap2018[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCucinpdap2018[] gpxDACCucinpdap2018Tmp = new GpxDACCucinpdap2018[dtos.length];
        int i = 0;
        for ( GpxDTOCucinpdap2018 gpxDTOCucinpdap2018 : dtos ) {
            gpxDACCucinpdap2018Tmp[i] = toDAC( gpxDTOCucinpdap2018 );
            i++;
        }

        return gpxDACCucinpdap2018Tmp;
    }

    @Override
    public List<GpxDACCucinpdap2018> toDAC(List<GpxDTOCucinpdap2018> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCucinpdap2018> list = new ArrayList<GpxDACCucinpdap2018>( dtos.size() );
        for ( GpxDTOCucinpdap2018 gpxDTOCucinpdap2018 : dtos ) {
            list.add( toDAC( gpxDTOCucinpdap2018 ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCucinpdap2018> toDACList(GpxDTOCucinpdap2018[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCucinpdap2018> list = new ArrayList<GpxDACCucinpdap2018>( dtos.length );
        for ( GpxDTOCucinpdap2018 gpxDTOCucinpdap2018 : dtos ) {
            list.add( toDAC( gpxDTOCucinpdap2018 ) );
        }

        return list;
    }

    @Override
    public GpxDACCucinpdap2018[] toDACArray(List<GpxDTOCucinpdap2018> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCucinpdap2018[] gpxDACCucinpdap2018Tmp = new GpxDACCucinpdap2018[dtos.size()];
        int i = 0;
        for ( GpxDTOCucinpdap2018 gpxDTOCucinpdap2018 : dtos ) {
            gpxDACCucinpdap2018Tmp[i] = toDAC( gpxDTOCucinpdap2018 );
            i++;
        }

        return gpxDACCucinpdap2018Tmp;
    }

    /**
     * Fills an existing DAC from the DTO and returns that same DAC. A null dto returns null and
     * leaves dac untouched. Otherwise dac must be non-null, since its setters are called directly.
     */
    @Override
    public GpxDACCucinpdap2018 copyFieldsFromDtoToDac(GpxDTOCucinpdap2018 dto, GpxDACCucinpdap2018 dac) throws WebException {
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        // resolveFakeProxy has already been applied to the pair by this point, so every field set
        // below overwrites whatever it left in dac.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        // The DTO holds audit users as objects and the DAC holds them as Long values. resolve
        // performs that conversion, mirroring toCdtDTOUserLog in toDTO.
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setQta017( dto.getQta017() );
        dac.setCod012( dto.getCod012() );
        dac.setCod013( dto.getCod013() );
        dac.setCod014( dto.getCod014() );
        dac.setCod015( dto.getCod015() );
        dac.setCod016( dto.getCod016() );
        // Cua becomes a GpxDACCua2018 through cdtMapper.resolve. resolveCountUpd then runs on the
        // fully copied pair, so it sees the countUpd just set rather than the old one.
        dac.setCua( (GpxDACCua2018) cdtMapper.resolve( dto.getCua(), GpxDACCua2018.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }

    /**
     * A fresh DTO is created and passed to resolveProxy together with the DAC. If that call
     * returns an object, it is returned unchanged and nothing below runs; otherwise the fresh DTO
     * is filled field by field.
     */
    @Override
    public GpxDTOCucinpdap2018 toDTO(GpxDACCucinpdap2018 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCucinpdap2018 gpxDTOCucinpdap2018 = new GpxDTOCucinpdap2018();
        GpxDTOCucinpdap2018 target = (GpxDTOCucinpdap2018) cdtMapper.resolveProxy( gpxDTOCucinpdap2018, dac );
        if ( target != null ) {
            return target;
        }

        // Qta017 and Cod012 to Cod016 are copied as they are, while audit users go through
        // toCdtDTOUserLog and Cua goes through the static toCdtDTOPkLite.
        gpxDTOCucinpdap2018.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCucinpdap2018.setCRUD( dac.getCRUD() );
        gpxDTOCucinpdap2018.setPkid( dac.getPkid() );
        gpxDTOCucinpdap2018.setDataIns( dac.getDataIns() );
        gpxDTOCucinpdap2018.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCucinpdap2018.setDataUpd( dac.getDataUpd() );
        gpxDTOCucinpdap2018.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCucinpdap2018.setCountUpd( dac.getCountUpd() );
        gpxDTOCucinpdap2018.setQta017( dac.getQta017() );
        gpxDTOCucinpdap2018.setCod012( dac.getCod012() );
        gpxDTOCucinpdap2018.setCod013( dac.getCod013() );
        gpxDTOCucinpdap2018.setCod014( dac.getCod014() );
        gpxDTOCucinpdap2018.setCod015( dac.getCod015() );
        gpxDTOCucinpdap2018.setCod016( dac.getCod016() );
        gpxDTOCucinpdap2018.setCua( CdtMapper.toCdtDTOPkLite( dac.getCua() ) );
        // Runs last, so it receives the fully populated DTO alongside its source DAC.
        CdtMapper.resolveToString( gpxDTOCucinpdap2018, dac );

        return gpxDTOCucinpdap2018;
    }

    /**
     * The target DAC comes from cdtMapper.lookup, not a constructor, and the setters assume lookup
     * returns an instance. The steps repeat copyFieldsFromDtoToDac, so a field added to one method
     * must be added to the other.
     */
    @Override
    public GpxDACCucinpdap2018 toDAC(GpxDTOCucinpdap2018 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACCucinpdap2018 gpxDACCucinpdap2018 = (GpxDACCucinpdap2018) cdtMapper.lookup( dto, GpxDACCucinpdap2018.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCucinpdap2018 );
        gpxDACCucinpdap2018.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCucinpdap2018.setPkid( dto.getPkid() );
        gpxDACCucinpdap2018.setCRUD( dto.getCRUD() );
        gpxDACCucinpdap2018.setDataIns( dto.getDataIns() );
        gpxDACCucinpdap2018.setDataUpd( dto.getDataUpd() );
        gpxDACCucinpdap2018.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACCucinpdap2018.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACCucinpdap2018.setCountUpd( dto.getCountUpd() );
        gpxDACCucinpdap2018.setQta017( dto.getQta017() );
        gpxDACCucinpdap2018.setCod012( dto.getCod012() );
        gpxDACCucinpdap2018.setCod013( dto.getCod013() );
        gpxDACCucinpdap2018.setCod014( dto.getCod014() );
        gpxDACCucinpdap2018.setCod015( dto.getCod015() );
        gpxDACCucinpdap2018.setCod016( dto.getCod016() );
        gpxDACCucinpdap2018.setCua( (GpxDACCua2018) cdtMapper.resolve( dto.getCua(), GpxDACCua2018.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACCucinpdap2018 );

        return gpxDACCucinpdap2018;
    }
}
