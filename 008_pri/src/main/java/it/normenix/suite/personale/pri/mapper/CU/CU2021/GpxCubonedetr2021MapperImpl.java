/*
 * Converts GpxDACCubonedetr2021 records to GpxDTOCubonedetr2021 and back, singly or in arrays and
 * lists. The batch methods return null for a null source, allocate a result of the source's size
 * and convert element by element in order through the single-object methods. Besides the common
 * audit columns and twelve Imp/Cod fields, the record holds a cub reference: toward the DTO it
 * becomes a CdtMapper.toCdtDTOPkLite value, and toward the DAC it is resolved back to a
 * GpxDACCub2021. Only the DTO-bound batches call loadUserLogCache, and both DAC-bound paths end
 * with CdtMapper.resolveCountUpd.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2021;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCubonedetr2021;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCub2021;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCubonedetr2021;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Holds no state of its own beyond the two helper mappers, which every conversion method here
 * shares.
 */
public class GpxCubonedetr2021MapperImpl extends GpxCubonedetr2021Mapper {

    /**
     * Supplies proxy handling, user-log conversion, lookup and reference resolution, including the
     * cub reference; obtained from MapStruct's Mappers factory.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * Converts the messages container, toward the DTO in toDTO and toward the DAC in toDAC and
     * copyFieldsFromDtoToDac.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * Index-aligned conversion: for an input of length 2, the output has length 2, with output[0]
     * from dacs[0] and output[1] from dacs[1]; a null input element gives a null output element.
     */
    @Override
    public GpxDTOCubonedetr2021[] toDTO(GpxDACCubonedetr2021[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubonedetr2021[] gpxDTOCubonedetr2021Tmp = new GpxDTOCubonedetr2021[dacs.length];
        // Invoked before any element is converted, with the empty result and the full source, so
        // the per-element toCdtDTOUserLog calls run after it.
        cdtMapper.loadUserLogCache( gpxDTOCubonedetr2021Tmp, dacs );
        int i = 0;
        for ( GpxDACCubonedetr2021 gpxDACCubonedetr2021 : dacs ) {
            gpxDTOCubonedetr2021Tmp[i] = toDTO( gpxDACCubonedetr2021 );
            i++;
        }

        return gpxDTOCubonedetr2021Tmp;
    }

    /**
     * List form of the array conversion above; an empty list in gives an empty list out, while
     * null in gives null out.
     */
    @Override
    public List<GpxDTOCubonedetr2021> toDTO(List<GpxDACCubonedetr2021> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubonedetr2021> list = new ArrayList<GpxDTOCubonedetr2021>( dacs.size() );
        // Placed before the loop for the same reason as in the array form: the whole batch is
        // passed in a single call.
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubonedetr2021 gpxDACCubonedetr2021 : dacs ) {
            list.add( toDTO( gpxDACCubonedetr2021 ) );
        }

        return list;
    }

    /**
     * Array-to-list variant; the new ArrayList's capacity is dacs.length, so no resizing happens
     * while it fills.
     */
    @Override
    public List<GpxDTOCubonedetr2021> toDTOList(GpxDACCubonedetr2021[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubonedetr2021> list = new ArrayList<GpxDTOCubonedetr2021>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubonedetr2021 gpxDACCubonedetr2021 : dacs ) {
            list.add( toDTO( gpxDACCubonedetr2021 ) );
        }

        return list;
    }

    /**
     * List-to-array variant; i keeps each converted element at the position of its source.
     */
    @Override
    public GpxDTOCubonedetr2021[] toDTOArray(List<GpxDACCubonedetr2021> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubonedetr2021[] gpxDTOCubonedetr2021Tmp = new GpxDTOCubonedetr2021[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCubonedetr2021Tmp, dacs );
        int i = 0;
        for ( GpxDACCubonedetr2021 gpxDACCubonedetr2021 : dacs ) {
            gpxDTOCubonedetr2021Tmp[i] = toDTO( gpxDACCubonedetr2021 );
            i++;
        }

        return gpxDTOCubonedetr2021Tmp;
    }

    /**
     * DTO-to-DAC batch; each element goes through toDAC, so each one gets its own lookup and its
     * own cub resolution.
     */
    @Override
    public GpxDACCubonedetr2021[] toDAC(GpxDTOCubonedetr2021[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubonedetr2021[] gpxDACCubonedetr2021Tmp = new GpxDACCubonedetr2021[dtos.length];
        int i = 0;
        for ( GpxDTOCubonedetr2021 gpxDTOCubonedetr2021 : dtos ) {
            gpxDACCubonedetr2021Tmp[i] = toDAC( gpxDTOCubonedetr2021 );
            i++;
        }

        return gpxDACCubonedetr2021Tmp;
    }

    /**
     * Any WebException from one element ends the whole call, and the partly filled list is not
     * returned.
     */
    @Override
    public List<GpxDACCubonedetr2021> toDAC(List<GpxDTOCubonedetr2021> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubonedetr2021> list = new ArrayList<GpxDACCubonedetr2021>( dtos.size() );
        for ( GpxDTOCubonedetr2021 gpxDTOCubonedetr2021 : dtos ) {
            list.add( toDAC( gpxDTOCubonedetr2021 ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCubonedetr2021> toDACList(GpxDTOCubonedetr2021[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubonedetr2021> list = new ArrayList<GpxDACCubonedetr2021>( dtos.length );
        for ( GpxDTOCubonedetr2021 gpxDTOCubonedetr2021 : dtos ) {
            list.add( toDAC( gpxDTOCubonedetr2021 ) );
        }

        return list;
    }

    @Override
    public GpxDACCubonedetr2021[] toDACArray(List<GpxDTOCubonedetr2021> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubonedetr2021[] gpxDACCubonedetr2021Tmp = new GpxDACCubonedetr2021[dtos.size()];
        int i = 0;
        for ( GpxDTOCubonedetr2021 gpxDTOCubonedetr2021 : dtos ) {
            gpxDACCubonedetr2021Tmp[i] = toDAC( gpxDTOCubonedetr2021 );
            i++;
        }

        return gpxDACCubonedetr2021Tmp;
    }

    /**
     * Writes into the given dac and returns it; a null dto returns null with dac unchanged. Unlike
     * toDAC, no lookup is made, so the caller picks the target instance.
     */
    @Override
    public GpxDACCubonedetr2021 copyFieldsFromDtoToDac(GpxDTOCubonedetr2021 dto, GpxDACCubonedetr2021 dac) throws WebException {
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        // The messages container is replaced with a conversion of the dto's messages, not merged
        // with what dac held before.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        // User fields become Long ids through cdtMapper.resolve.
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        // The twelve Imp/Cod fields are copied unchanged; the same list appears in toDTO and toDAC
        // and has to be kept in step in all three.
        dac.setImp352( dto.getImp352() );
        dac.setCod351( dto.getCod351() );
        dac.setImp350( dto.getImp350() );
        dac.setCod349( dto.getCod349() );
        dac.setImp348( dto.getImp348() );
        dac.setCod347( dto.getCod347() );
        dac.setImp346( dto.getImp346() );
        dac.setCod345( dto.getCod345() );
        dac.setImp344( dto.getImp344() );
        dac.setCod343( dto.getCod343() );
        dac.setImp342( dto.getImp342() );
        dac.setCod341( dto.getCod341() );
        // The cub reference is resolved through cdtMapper.resolve to a GpxDACCub2021 and cast;
        // this is the reverse of toCdtDTOPkLite in toDTO.
        dac.setCub( (GpxDACCub2021) cdtMapper.resolve( dto.getCub(), GpxDACCub2021.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }

    /**
     * Builds a fresh DTO, lets resolveProxy supply a replacement, and otherwise copies every
     * field, ending with CdtMapper.resolveToString.
     */
    @Override
    public GpxDTOCubonedetr2021 toDTO(GpxDACCubonedetr2021 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCubonedetr2021 gpxDTOCubonedetr2021 = new GpxDTOCubonedetr2021();
        // A non-null target is returned straight away, so none of the field copies below,
        // including cub, are applied to it here.
        GpxDTOCubonedetr2021 target = (GpxDTOCubonedetr2021) cdtMapper.resolveProxy( gpxDTOCubonedetr2021, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOCubonedetr2021.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCubonedetr2021.setCRUD( dac.getCRUD() );
        gpxDTOCubonedetr2021.setPkid( dac.getPkid() );
        gpxDTOCubonedetr2021.setDataIns( dac.getDataIns() );
        // User fields become user-log values through toCdtDTOUserLog, which the batch methods
        // prepare for with loadUserLogCache.
        gpxDTOCubonedetr2021.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCubonedetr2021.setDataUpd( dac.getDataUpd() );
        gpxDTOCubonedetr2021.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCubonedetr2021.setCountUpd( dac.getCountUpd() );
        gpxDTOCubonedetr2021.setImp352( dac.getImp352() );
        gpxDTOCubonedetr2021.setCod351( dac.getCod351() );
        gpxDTOCubonedetr2021.setImp350( dac.getImp350() );
        gpxDTOCubonedetr2021.setCod349( dac.getCod349() );
        gpxDTOCubonedetr2021.setImp348( dac.getImp348() );
        gpxDTOCubonedetr2021.setCod347( dac.getCod347() );
        gpxDTOCubonedetr2021.setImp346( dac.getImp346() );
        gpxDTOCubonedetr2021.setCod345( dac.getCod345() );
        gpxDTOCubonedetr2021.setImp344( dac.getImp344() );
        gpxDTOCubonedetr2021.setCod343( dac.getCod343() );
        gpxDTOCubonedetr2021.setImp342( dac.getImp342() );
        gpxDTOCubonedetr2021.setCod341( dac.getCod341() );
        // The cub reference is reduced to a CdtMapper.toCdtDTOPkLite value, a static call unlike
        // the instance calls on cdtMapper.
        gpxDTOCubonedetr2021.setCub( CdtMapper.toCdtDTOPkLite( dac.getCub() ) );
        // Runs after cub and every other field are set.
        CdtMapper.resolveToString( gpxDTOCubonedetr2021, dac );

        return gpxDTOCubonedetr2021;
    }

    @Override
    public GpxDACCubonedetr2021 toDAC(GpxDTOCubonedetr2021 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The target DAC comes from cdtMapper.lookup and is cast to GpxDACCubonedetr2021 before
        // any field is written.
        GpxDACCubonedetr2021 gpxDACCubonedetr2021 = (GpxDACCubonedetr2021) cdtMapper.lookup( dto, GpxDACCubonedetr2021.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCubonedetr2021 );
        gpxDACCubonedetr2021.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCubonedetr2021.setPkid( dto.getPkid() );
        gpxDACCubonedetr2021.setCRUD( dto.getCRUD() );
        gpxDACCubonedetr2021.setDataIns( dto.getDataIns() );
        gpxDACCubonedetr2021.setDataUpd( dto.getDataUpd() );
        gpxDACCubonedetr2021.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACCubonedetr2021.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACCubonedetr2021.setCountUpd( dto.getCountUpd() );
        gpxDACCubonedetr2021.setImp352( dto.getImp352() );
        gpxDACCubonedetr2021.setCod351( dto.getCod351() );
        gpxDACCubonedetr2021.setImp350( dto.getImp350() );
        gpxDACCubonedetr2021.setCod349( dto.getCod349() );
        gpxDACCubonedetr2021.setImp348( dto.getImp348() );
        gpxDACCubonedetr2021.setCod347( dto.getCod347() );
        gpxDACCubonedetr2021.setImp346( dto.getImp346() );
        gpxDACCubonedetr2021.setCod345( dto.getCod345() );
        gpxDACCubonedetr2021.setImp344( dto.getImp344() );
        gpxDACCubonedetr2021.setCod343( dto.getCod343() );
        gpxDACCubonedetr2021.setImp342( dto.getImp342() );
        gpxDACCubonedetr2021.setCod341( dto.getCod341() );
        // Same cub resolution as in copyFieldsFromDtoToDac, done after the plain fields and before
        // CdtMapper.resolveCountUpd.
        gpxDACCubonedetr2021.setCub( (GpxDACCub2021) cdtMapper.resolve( dto.getCub(), GpxDACCub2021.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACCubonedetr2021 );

        return gpxDACCubonedetr2021;
    }
}
