/*
 * Maps GpxDACCuboneded2021 to GpxDTOCuboneded2021 and back, singly or in array and list batches.
 * Batch methods return null for a null source, keep element order and delegate each element to the
 * single-object toDTO or toDAC. The record carries the common audit columns plus Cod432, Imp433,
 * Cod434, Imp435, Cod436 and Imp437, copied unchanged in both directions. DTO-bound batches
 * prepare the user-log cache once before the loop; DAC-bound conversions resolve user ids back to
 * Long and end with CdtMapper.resolveCountUpd.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2021;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCuboneded2021;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCuboneded2021;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxCuboneded2021MapperImpl extends GpxCuboneded2021Mapper {

    /**
     * Used for proxy resolution, user-log conversion, DAC lookup and id resolution; built by
     * MapStruct's Mappers factory for each instance of this mapper.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * Used only for the messages container: toMsgDTOContainer toward the DTO and toMsgDacContainer
     * toward the DAC.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * The result array has exactly dacs.length slots and slot i holds the conversion of dacs[i]; a
     * null element becomes a null slot. A WebException thrown while converting any element
     * propagates and no array is returned.
     */
    @Override
    public GpxDTOCuboneded2021[] toDTO(GpxDACCuboneded2021[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCuboneded2021[] gpxDTOCuboneded2021Tmp = new GpxDTOCuboneded2021[dacs.length];
        // Runs once per batch, with the empty target and the full source, before the per-element
        // toDTO calls that use toCdtDTOUserLog.
        cdtMapper.loadUserLogCache( gpxDTOCuboneded2021Tmp, dacs );
        int i = 0;
        for ( GpxDACCuboneded2021 gpxDACCuboneded2021 : dacs ) {
            gpxDTOCuboneded2021Tmp[i] = toDTO( gpxDACCuboneded2021 );
            i++;
        }

        return gpxDTOCuboneded2021Tmp;
    }

    /**
     * Same steps as the array form, with a List in and out; an empty list gives an empty
     * ArrayList.
     */
    @Override
    public List<GpxDTOCuboneded2021> toDTO(List<GpxDACCuboneded2021> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCuboneded2021> list = new ArrayList<GpxDTOCuboneded2021>( dacs.size() );
        // Must stay ahead of the loop so the preparation covers every element of the batch.
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCuboneded2021 gpxDACCuboneded2021 : dacs ) {
            list.add( toDTO( gpxDACCuboneded2021 ) );
        }

        return list;
    }

    /**
     * Takes an array and returns an ArrayList whose capacity is fixed from dacs.length; the order
     * of elements is kept.
     */
    @Override
    public List<GpxDTOCuboneded2021> toDTOList(GpxDACCuboneded2021[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCuboneded2021> list = new ArrayList<GpxDTOCuboneded2021>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCuboneded2021 gpxDACCuboneded2021 : dacs ) {
            list.add( toDTO( gpxDACCuboneded2021 ) );
        }

        return list;
    }

    /**
     * The array length is taken from dacs.size() before the loop, so the list must not change size
     * while it is being converted.
     */
    @Override
    public GpxDTOCuboneded2021[] toDTOArray(List<GpxDACCuboneded2021> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCuboneded2021[] gpxDTOCuboneded2021Tmp = new GpxDTOCuboneded2021[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCuboneded2021Tmp, dacs );
        int i = 0;
        for ( GpxDACCuboneded2021 gpxDACCuboneded2021 : dacs ) {
            gpxDTOCuboneded2021Tmp[i] = toDTO( gpxDACCuboneded2021 );
            i++;
        }

        return gpxDTOCuboneded2021Tmp;
    }

    /**
     * Only the DTO-to-DAC direction skips loadUserLogCache; toDAC resolves the user fields per
     * element.
     */
    @Override
    public GpxDACCuboneded2021[] toDAC(GpxDTOCuboneded2021[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCuboneded2021[] gpxDACCuboneded2021Tmp = new GpxDACCuboneded2021[dtos.length];
        int i = 0;
        for ( GpxDTOCuboneded2021 gpxDTOCuboneded2021 : dtos ) {
            gpxDACCuboneded2021Tmp[i] = toDAC( gpxDTOCuboneded2021 );
            i++;
        }

        return gpxDACCuboneded2021Tmp;
    }

    @Override
    public List<GpxDACCuboneded2021> toDAC(List<GpxDTOCuboneded2021> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCuboneded2021> list = new ArrayList<GpxDACCuboneded2021>( dtos.size() );
        for ( GpxDTOCuboneded2021 gpxDTOCuboneded2021 : dtos ) {
            list.add( toDAC( gpxDTOCuboneded2021 ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCuboneded2021> toDACList(GpxDTOCuboneded2021[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCuboneded2021> list = new ArrayList<GpxDACCuboneded2021>( dtos.length );
        for ( GpxDTOCuboneded2021 gpxDTOCuboneded2021 : dtos ) {
            list.add( toDAC( gpxDTOCuboneded2021 ) );
        }

        return list;
    }

    @Override
    public GpxDACCuboneded2021[] toDACArray(List<GpxDTOCuboneded2021> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCuboneded2021[] gpxDACCuboneded2021Tmp = new GpxDACCuboneded2021[dtos.size()];
        int i = 0;
        for ( GpxDTOCuboneded2021 gpxDTOCuboneded2021 : dtos ) {
            gpxDACCuboneded2021Tmp[i] = toDAC( gpxDTOCuboneded2021 );
            i++;
        }

        return gpxDACCuboneded2021Tmp;
    }

    /**
     * Fills a caller-supplied dac instead of looking one up, and returns the same instance. A null
     * dto returns null before dac is read or written.
     */
    @Override
    public GpxDACCuboneded2021 copyFieldsFromDtoToDac(GpxDTOCuboneded2021 dto, GpxDACCuboneded2021 dac) throws WebException {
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
        // cdtMapper.resolve turns the DTO's user values into Long ids for the DAC.
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        // These six fields are copied as-is here, in toDTO and in toDAC; a new field must be added
        // in all three methods to survive a round trip.
        dac.setCod432( dto.getCod432() );
        dac.setImp433( dto.getImp433() );
        dac.setCod434( dto.getCod434() );
        dac.setImp435( dto.getImp435() );
        dac.setCod436( dto.getCod436() );
        dac.setImp437( dto.getImp437() );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }

    @Override
    public GpxDTOCuboneded2021 toDTO(GpxDACCuboneded2021 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCuboneded2021 gpxDTOCuboneded2021 = new GpxDTOCuboneded2021();
        // When resolveProxy returns an object, that object is the result and none of the setters
        // below run on the fresh DTO.
        GpxDTOCuboneded2021 target = (GpxDTOCuboneded2021) cdtMapper.resolveProxy( gpxDTOCuboneded2021, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOCuboneded2021.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCuboneded2021.setCRUD( dac.getCRUD() );
        gpxDTOCuboneded2021.setPkid( dac.getPkid() );
        gpxDTOCuboneded2021.setDataIns( dac.getDataIns() );
        gpxDTOCuboneded2021.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCuboneded2021.setDataUpd( dac.getDataUpd() );
        gpxDTOCuboneded2021.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCuboneded2021.setCountUpd( dac.getCountUpd() );
        gpxDTOCuboneded2021.setCod432( dac.getCod432() );
        gpxDTOCuboneded2021.setImp433( dac.getImp433() );
        gpxDTOCuboneded2021.setCod434( dac.getCod434() );
        gpxDTOCuboneded2021.setImp435( dac.getImp435() );
        gpxDTOCuboneded2021.setCod436( dac.getCod436() );
        gpxDTOCuboneded2021.setImp437( dac.getImp437() );
        // Called last, after all fields including the six business fields have been set.
        CdtMapper.resolveToString( gpxDTOCuboneded2021, dac );

        return gpxDTOCuboneded2021;
    }

    @Override
    public GpxDACCuboneded2021 toDAC(GpxDTOCuboneded2021 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The target comes from cdtMapper.lookup for this dto and class, then gets every field
        // overwritten from the dto.
        GpxDACCuboneded2021 gpxDACCuboneded2021 = (GpxDACCuboneded2021) cdtMapper.lookup( dto, GpxDACCuboneded2021.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCuboneded2021 );
        gpxDACCuboneded2021.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCuboneded2021.setPkid( dto.getPkid() );
        gpxDACCuboneded2021.setCRUD( dto.getCRUD() );
        gpxDACCuboneded2021.setDataIns( dto.getDataIns() );
        gpxDACCuboneded2021.setDataUpd( dto.getDataUpd() );
        // Same id resolution as in copyFieldsFromDtoToDac, so both DTO-to-DAC paths store Long
        // user ids.
        gpxDACCuboneded2021.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACCuboneded2021.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACCuboneded2021.setCountUpd( dto.getCountUpd() );
        gpxDACCuboneded2021.setCod432( dto.getCod432() );
        gpxDACCuboneded2021.setImp433( dto.getImp433() );
        gpxDACCuboneded2021.setCod434( dto.getCod434() );
        gpxDACCuboneded2021.setImp435( dto.getImp435() );
        gpxDACCuboneded2021.setCod436( dto.getCod436() );
        gpxDACCuboneded2021.setImp437( dto.getImp437() );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACCuboneded2021 );

        return gpxDACCuboneded2021;
    }
}
