/*
 * Converts GpxDACCubredest2020 objects to GpxDTOCubredest2020 and back, one at a time or as arrays
 * and lists, filling in the abstract MapStruct mapper declared beside it. Every collection method
 * returns null for null input and otherwise maps each element, in order, through the single-object
 * toDTO or toDAC. Only the DTO-side collection methods first pass the whole batch to
 * cdtMapper.loadUserLogCache. Single-object conversion covers the audit fields, four numbered imp,
 * qta and cod fields and the cub link, and uses the two helper mappers for ids, the link and
 * messages.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2020;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCubredest2020;
import it.saga.pubblici.personale.dac.cu.cu2020.GpxDACCub2020;
import it.saga.pubblici.personale.dac.cu.cu2020.GpxDACCubredest2020;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxCubredest2020MapperImpl extends GpxCubredest2020Mapper {

    /**
     * Helper mapper obtained from the MapStruct factory when this object is built. It supplies the
     * id, reference and proxy steps used by every conversion here.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * Messages container converter, used in both directions.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * Null in gives null out. Slot i of the result is always built from slot i of the input, using
     * a counter kept beside the for-each loop. For example, [a, null] gives [toDTO(a), null].
     */
    @Override
    public GpxDTOCubredest2020[] toDTO(GpxDACCubredest2020[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubredest2020[] gpxDTOCubredest2020Tmp = new GpxDTOCubredest2020[dacs.length];
        // Runs a single time per batch, before the loop and while every result slot is still null,
        // and even when the array is empty.
        cdtMapper.loadUserLogCache( gpxDTOCubredest2020Tmp, dacs );
        int i = 0;
        for ( GpxDACCubredest2020 gpxDACCubredest2020 : dacs ) {
            gpxDTOCubredest2020Tmp[i] = toDTO( gpxDACCubredest2020 );
            i++;
        }

        return gpxDTOCubredest2020Tmp;
    }

    /**
     * List counterpart of the array method: the ArrayList is presized to dacs.size(), then one
     * entry is added per element.
     */
    @Override
    public List<GpxDTOCubredest2020> toDTO(List<GpxDACCubredest2020> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubredest2020> list = new ArrayList<GpxDTOCubredest2020>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubredest2020 gpxDACCubredest2020 : dacs ) {
            list.add( toDTO( gpxDACCubredest2020 ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOCubredest2020> toDTOList(GpxDACCubredest2020[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubredest2020> list = new ArrayList<GpxDTOCubredest2020>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubredest2020 gpxDACCubredest2020 : dacs ) {
            list.add( toDTO( gpxDACCubredest2020 ) );
        }

        return list;
    }

    /**
     * The result length is fixed by dacs.size() before iteration begins.
     */
    @Override
    public GpxDTOCubredest2020[] toDTOArray(List<GpxDACCubredest2020> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubredest2020[] gpxDTOCubredest2020Tmp = new GpxDTOCubredest2020[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCubredest2020Tmp, dacs );
        int i = 0;
        for ( GpxDACCubredest2020 gpxDACCubredest2020 : dacs ) {
            gpxDTOCubredest2020Tmp[i] = toDTO( gpxDACCubredest2020 );
            i++;
        }

        return gpxDTOCubredest2020Tmp;
    }

    /**
     * Toward DACs there is no batch step; each element is passed to toDAC(dto) directly.
     */
    @Override
    public GpxDACCubredest2020[] toDAC(GpxDTOCubredest2020[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubredest2020[] gpxDACCubredest2020Tmp = new GpxDACCubredest2020[dtos.length];
        int i = 0;
        for ( GpxDTOCubredest2020 gpxDTOCubredest2020 : dtos ) {
            gpxDACCubredest2020Tmp[i] = toDAC( gpxDTOCubredest2020 );
            i++;
        }

        return gpxDACCubredest2020Tmp;
    }

    @Override
    public List<GpxDACCubredest2020> toDAC(List<GpxDTOCubredest2020> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubredest2020> list = new ArrayList<GpxDACCubredest2020>( dtos.size() );
        for ( GpxDTOCubredest2020 gpxDTOCubredest2020 : dtos ) {
            list.add( toDAC( gpxDTOCubredest2020 ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCubredest2020> toDACList(GpxDTOCubredest2020[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubredest2020> list = new ArrayList<GpxDACCubredest2020>( dtos.length );
        for ( GpxDTOCubredest2020 gpxDTOCubredest2020 : dtos ) {
            list.add( toDAC( gpxDTOCubredest2020 ) );
        }

        return list;
    }

    @Override
    public GpxDACCubredest2020[] toDACArray(List<GpxDTOCubredest2020> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubredest2020[] gpxDACCubredest2020Tmp = new GpxDACCubredest2020[dtos.size()];
        int i = 0;
        for ( GpxDTOCubredest2020 gpxDTOCubredest2020 : dtos ) {
            gpxDACCubredest2020Tmp[i] = toDAC( gpxDTOCubredest2020 );
            i++;
        }

        return gpxDACCubredest2020Tmp;
    }

    /**
     * Fills the caller's dac from dto and returns that same dac. A null dto returns null and dac
     * is not modified. A non-null dto requires a non-null dac, because every setter dereferences
     * it. resolveFakeProxy comes before the copies, and resolveCountUpd comes after all of them,
     * so setCountUpd cannot undo it. Keep the fields in step with toDAC(dto).
     */
    @Override
    public GpxDACCubredest2020 copyFieldsFromDtoToDac(GpxDTOCubredest2020 dto, GpxDACCubredest2020 dac) throws WebException {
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
        // User ids are resolved to Long for storage on the DAC.
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setImp378( dto.getImp378() );
        dac.setImp377( dto.getImp377() );
        dac.setQta376( dto.getQta376() );
        dac.setCod375( dto.getCod375() );
        // The cub reference resolves to a GpxDACCub2020, and the cast matches the setter.
        dac.setCub( (GpxDACCub2020) cdtMapper.resolve( dto.getCub(), GpxDACCub2020.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }

    /**
     * A null dac returns null. resolveProxy is tried with the fresh DTO first. A non-null result
     * is returned directly, skipping every copy below and resolveToString. Only a null result
     * leads to the field-by-field copy.
     */
    @Override
    public GpxDTOCubredest2020 toDTO(GpxDACCubredest2020 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCubredest2020 gpxDTOCubredest2020 = new GpxDTOCubredest2020();
        GpxDTOCubredest2020 target = (GpxDTOCubredest2020) cdtMapper.resolveProxy( gpxDTOCubredest2020, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOCubredest2020.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCubredest2020.setCRUD( dac.getCRUD() );
        gpxDTOCubredest2020.setPkid( dac.getPkid() );
        gpxDTOCubredest2020.setDataIns( dac.getDataIns() );
        // Stored user ids become user-log DTOs, the per-element step after the batch cache call in
        // the collection methods.
        gpxDTOCubredest2020.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCubredest2020.setDataUpd( dac.getDataUpd() );
        gpxDTOCubredest2020.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCubredest2020.setCountUpd( dac.getCountUpd() );
        gpxDTOCubredest2020.setImp378( dac.getImp378() );
        gpxDTOCubredest2020.setImp377( dac.getImp377() );
        gpxDTOCubredest2020.setQta376( dac.getQta376() );
        gpxDTOCubredest2020.setCod375( dac.getCod375() );
        // The cub link becomes a primary-key DTO through the static toCdtDTOPkLite.
        gpxDTOCubredest2020.setCub( CdtMapper.toCdtDTOPkLite( dac.getCub() ) );
        // Called last, once the DTO holds every copied value.
        CdtMapper.resolveToString( gpxDTOCubredest2020, dac );

        return gpxDTOCubredest2020;
    }

    /**
     * A null dto returns null. The DAC instance is obtained from cdtMapper.lookup rather than
     * constructed, and the cast fixes its type. The proxy step, field copies and count step then
     * follow in the same order as in copyFieldsFromDtoToDac.
     */
    @Override
    public GpxDACCubredest2020 toDAC(GpxDTOCubredest2020 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACCubredest2020 gpxDACCubredest2020 = (GpxDACCubredest2020) cdtMapper.lookup( dto, GpxDACCubredest2020.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCubredest2020 );
        gpxDACCubredest2020.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCubredest2020.setPkid( dto.getPkid() );
        gpxDACCubredest2020.setCRUD( dto.getCRUD() );
        gpxDACCubredest2020.setDataIns( dto.getDataIns() );
        gpxDACCubredest2020.setDataUpd( dto.getDataUpd() );
        gpxDACCubredest2020.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACCubredest2020.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACCubredest2020.setCountUpd( dto.getCountUpd() );
        gpxDACCubredest2020.setImp378( dto.getImp378() );
        gpxDACCubredest2020.setImp377( dto.getImp377() );
        gpxDACCubredest2020.setQta376( dto.getQta376() );
        gpxDACCubredest2020.setCod375( dto.getCod375() );
        gpxDACCubredest2020.setCub( (GpxDACCub2020) cdtMapper.resolve( dto.getCub(), GpxDACCub2020.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACCubredest2020 );

        return gpxDACCubredest2020;
    }
}
