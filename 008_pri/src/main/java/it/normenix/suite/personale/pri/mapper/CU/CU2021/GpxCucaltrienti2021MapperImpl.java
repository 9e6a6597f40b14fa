/*
 * Converts GpxDACCucaltrienti2021 records to GpxDTOCucaltrienti2021 and back, singly or as arrays
 * and lists. The array and list overloads only allocate a target of the input's size, walk the
 * input in order and delegate to the single-record toDTO or toDAC. Those two methods and
 * copyFieldsFromDtoToDac contain the only field mapping. The record refers to a GpxDACCua2021
 * through cua, which is stored in toCdtDTOPkLite form on the DTO side and rebuilt with
 * cdtMapper.resolve on the DAC side. Only the DAC-to-DTO batches call cdtMapper.loadUserLogCache,
 * once per batch before converting elements.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2021;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCucaltrienti2021;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCua2021;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCucaltrienti2021;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Apart from the two final helper mappers set at construction, this class holds no state.
 */
public class GpxCucaltrienti2021MapperImpl extends GpxCucaltrienti2021Mapper {

    /**
     * Serves every method here: the instance calls go through this object, and the static
     * CdtMapper helpers are called on the class.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * Only the messages container goes through this mapper.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * Null gives null, and a zero-length array gives a zero-length array. For input [a, null, b]
     * the output is [toDTO(a), null, toDTO(b)], keeping positions.
     */
    @Override
    public GpxDTOCucaltrienti2021[] toDTO(GpxDACCucaltrienti2021[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCucaltrienti2021[] gpxDTOCucaltrienti2021Tmp = new GpxDTOCucaltrienti2021[dacs.length];
        // Runs once before the loop, while every target slot is still null, so anything it
        // prepares is ready for the per-element toCdtDTOUserLog calls.
        cdtMapper.loadUserLogCache( gpxDTOCucaltrienti2021Tmp, dacs );
        // Index for the enhanced for loop, advanced once per element.
        int i = 0;
        for ( GpxDACCucaltrienti2021 gpxDACCucaltrienti2021 : dacs ) {
            gpxDTOCucaltrienti2021Tmp[i] = toDTO( gpxDACCucaltrienti2021 );
            i++;
        }

        return gpxDTOCucaltrienti2021Tmp;
    }

    /**
     * The result is a new ArrayList presized to the input. Its order follows the input list's
     * iterator.
     */
    @Override
    public List<GpxDTOCucaltrienti2021> toDTO(List<GpxDACCucaltrienti2021> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCucaltrienti2021> list = new ArrayList<GpxDTOCucaltrienti2021>( dacs.size() );
        // The list passed here is still empty.
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCucaltrienti2021 gpxDACCucaltrienti2021 : dacs ) {
            list.add( toDTO( gpxDACCucaltrienti2021 ) );
        }

        return list;
    }

    /**
     * An empty array yields an empty list. Only a null array yields null.
     */
    @Override
    public List<GpxDTOCucaltrienti2021> toDTOList(GpxDACCucaltrienti2021[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCucaltrienti2021> list = new ArrayList<GpxDTOCucaltrienti2021>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCucaltrienti2021 gpxDACCucaltrienti2021 : dacs ) {
            list.add( toDTO( gpxDACCucaltrienti2021 ) );
        }

        return list;
    }

    /**
     * The array is sized from size() before iteration, so the list's length must stay fixed for
     * the whole call.
     */
    @Override
    public GpxDTOCucaltrienti2021[] toDTOArray(List<GpxDACCucaltrienti2021> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCucaltrienti2021[] gpxDTOCucaltrienti2021Tmp = new GpxDTOCucaltrienti2021[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCucaltrienti2021Tmp, dacs );
        int i = 0;
        for ( GpxDACCucaltrienti2021 gpxDACCucaltrienti2021 : dacs ) {
            gpxDTOCucaltrienti2021Tmp[i] = toDTO( gpxDACCucaltrienti2021 );
            i++;
        }

        return gpxDTOCucaltrienti2021Tmp;
    }

    /**
     * The DTO-to-DAC batches never load the user-log cache. Each element goes straight to toDAC,
     * and null stays null.
     */
    @Override
    public GpxDACCucaltrienti2021[] toDAC(GpxDTOCucaltrienti2021[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCucaltrienti2021[] gpxDACCucaltrienti2021Tmp = new GpxDACCucaltrienti2021[dtos.length];
        int i = 0;
        for ( GpxDTOCucaltrienti2021 gpxDTOCucaltrienti2021 : dtos ) {
            gpxDACCucaltrienti2021Tmp[i] = toDAC( gpxDTOCucaltrienti2021 );
            i++;
        }

        return gpxDACCucaltrienti2021Tmp;
    }

    /**
     * One DAC per DTO, in input order.
     */
    @Override
    public List<GpxDACCucaltrienti2021> toDAC(List<GpxDTOCucaltrienti2021> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCucaltrienti2021> list = new ArrayList<GpxDACCucaltrienti2021>( dtos.size() );
        for ( GpxDTOCucaltrienti2021 gpxDTOCucaltrienti2021 : dtos ) {
            list.add( toDAC( gpxDTOCucaltrienti2021 ) );
        }

        return list;
    }

    /**
     * Array in, list out, with the list capacity equal to the array length.
     */
    @Override
    public List<GpxDACCucaltrienti2021> toDACList(GpxDTOCucaltrienti2021[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCucaltrienti2021> list = new ArrayList<GpxDACCucaltrienti2021>( dtos.length );
        for ( GpxDTOCucaltrienti2021 gpxDTOCucaltrienti2021 : dtos ) {
            list.add( toDAC( gpxDTOCucaltrienti2021 ) );
        }

        return list;
    }

    /**
     * As in the other list-to-array overload, the length is fixed before looping.
     */
    @Override
    public GpxDACCucaltrienti2021[] toDACArray(List<GpxDTOCucaltrienti2021> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCucaltrienti2021[] gpxDACCucaltrienti2021Tmp = new GpxDACCucaltrienti2021[dtos.size()];
        int i = 0;
        for ( GpxDTOCucaltrienti2021 gpxDTOCucaltrienti2021 : dtos ) {
            gpxDACCucaltrienti2021Tmp[i] = toDAC( gpxDTOCucaltrienti2021 );
            i++;
        }

        return gpxDACCucaltrienti2021Tmp;
    }

    /**
     * Overwrites the caller's dac from dto and returns that same dac. A null dto returns null and
     * dac is left as it was; with a non-null dto the dac must be non-null.
     */
    @Override
    public GpxDACCucaltrienti2021 copyFieldsFromDtoToDac(GpxDTOCucaltrienti2021 dto, GpxDACCucaltrienti2021 dac) throws WebException {
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        // The two user ids are the only audit fields that need conversion. cdtMapper.resolve turns
        // their DTO form back into Long.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        // The amount, flag, code and description fields below are plain one-to-one copies with no
        // conversion.
        dac.setImpAltricontr( dto.getImpAltricontr() );
        dac.setFlgAltricontr( dto.getFlgAltricontr() );
        dac.setImpContrvers( dto.getImpContrvers() );
        dac.setImpContrlav( dto.getImpContrlav() );
        dac.setImpContrdov( dto.getImpContrdov() );
        dac.setImpImpprev( dto.getImpImpprev() );
        dac.setCodCategoria( dto.getCodCategoria() );
        dac.setCodAzienda( dto.getCodAzienda() );
        dac.setDesEnteprev( dto.getDesEnteprev() );
        dac.setCfsEnteprev( dto.getCfsEnteprev() );
        // cua is set after all the plain fields. It is rebuilt from its DTO form into a
        // GpxDACCua2021 by cdtMapper.resolve.
        dac.setCua( (GpxDACCua2021) cdtMapper.resolve( dto.getCua(), GpxDACCua2021.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        // resolveCountUpd runs once every field, cua included, is in place.
        return dac;
    }

    /**
     * Returns null for a null dac. When resolveProxy returns a non-null object, that object is the
     * result and none of the fields below are copied.
     */
    @Override
    public GpxDTOCucaltrienti2021 toDTO(GpxDACCucaltrienti2021 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // Created before the proxy check and used only when that check returns null.
        GpxDTOCucaltrienti2021 gpxDTOCucaltrienti2021 = new GpxDTOCucaltrienti2021();
        GpxDTOCucaltrienti2021 target = (GpxDTOCucaltrienti2021) cdtMapper.resolveProxy( gpxDTOCucaltrienti2021, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOCucaltrienti2021.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCucaltrienti2021.setCRUD( dac.getCRUD() );
        gpxDTOCucaltrienti2021.setPkid( dac.getPkid() );
        gpxDTOCucaltrienti2021.setDataIns( dac.getDataIns() );
        // The user ids are converted by the instance method toCdtDTOUserLog. The other audit
        // fields are copied as they are.
        gpxDTOCucaltrienti2021.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCucaltrienti2021.setDataUpd( dac.getDataUpd() );
        gpxDTOCucaltrienti2021.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCucaltrienti2021.setCountUpd( dac.getCountUpd() );
        gpxDTOCucaltrienti2021.setImpAltricontr( dac.getImpAltricontr() );
        gpxDTOCucaltrienti2021.setFlgAltricontr( dac.getFlgAltricontr() );
        gpxDTOCucaltrienti2021.setImpContrvers( dac.getImpContrvers() );
        gpxDTOCucaltrienti2021.setImpContrlav( dac.getImpContrlav() );
        gpxDTOCucaltrienti2021.setImpContrdov( dac.getImpContrdov() );
        gpxDTOCucaltrienti2021.setImpImpprev( dac.getImpImpprev() );
        gpxDTOCucaltrienti2021.setCodCategoria( dac.getCodCategoria() );
        gpxDTOCucaltrienti2021.setCodAzienda( dac.getCodAzienda() );
        gpxDTOCucaltrienti2021.setDesEnteprev( dac.getDesEnteprev() );
        gpxDTOCucaltrienti2021.setCfsEnteprev( dac.getCfsEnteprev() );
        // Only the toCdtDTOPkLite form of cua is kept, so no other mapper is called for the
        // referenced record.
        gpxDTOCucaltrienti2021.setCua( CdtMapper.toCdtDTOPkLite( dac.getCua() ) );
        // Called after cua and every other field are set.
        CdtMapper.resolveToString( gpxDTOCucaltrienti2021, dac );

        return gpxDTOCucaltrienti2021;
    }

    /**
     * Same setters as copyFieldsFromDtoToDac, but the target comes from cdtMapper.lookup on the
     * dto. Any field added to one method must also go into the other.
     */
    @Override
    public GpxDACCucaltrienti2021 toDAC(GpxDTOCucaltrienti2021 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The lookup result is cast and then used directly by the fake-proxy call and each setter.
        GpxDACCucaltrienti2021 gpxDACCucaltrienti2021 = (GpxDACCucaltrienti2021) cdtMapper.lookup( dto, GpxDACCucaltrienti2021.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCucaltrienti2021 );
        gpxDACCucaltrienti2021.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCucaltrienti2021.setPkid( dto.getPkid() );
        gpxDACCucaltrienti2021.setCRUD( dto.getCRUD() );
        gpxDACCucaltrienti2021.setDataIns( dto.getDataIns() );
        gpxDACCucaltrienti2021.setDataUpd( dto.getDataUpd() );
        gpxDACCucaltrienti2021.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACCucaltrienti2021.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACCucaltrienti2021.setCountUpd( dto.getCountUpd() );
        gpxDACCucaltrienti2021.setImpAltricontr( dto.getImpAltricontr() );
        gpxDACCucaltrienti2021.setFlgAltricontr( dto.getFlgAltricontr() );
        gpxDACCucaltrienti2021.setImpContrvers( dto.getImpContrvers() );
        gpxDACCucaltrienti2021.setImpContrlav( dto.getImpContrlav() );
        gpxDACCucaltrienti2021.setImpContrdov( dto.getImpContrdov() );
        gpxDACCucaltrienti2021.setImpImpprev( dto.getImpImpprev() );
        gpxDACCucaltrienti2021.setCodCategoria( dto.getCodCategoria() );
        gpxDACCucaltrienti2021.setCodAzienda( dto.getCodAzienda() );
        gpxDACCucaltrienti2021.setDesEnteprev( dto.getDesEnteprev() );
        gpxDACCucaltrienti2021.setCfsEnteprev( dto.getCfsEnteprev() );
        // Same cua resolution as in copyFieldsFromDtoToDac, placed after the plain fields and
        // before resolveCountUpd.
        gpxDACCucaltrienti2021.setCua( (GpxDACCua2021) cdtMapper.resolve( dto.getCua(), GpxDACCua2021.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACCucaltrienti2021 );

        return gpxDACCucaltrienti2021;
    }
}
