/*
 * Converts between the GpxDACInpsdatipartsp record and the GpxDTOInpsdatipartspGridDiritti grid
 * row, in both directions, one at a time or as whole arrays and lists. Every collection method
 * returns null for null input and otherwise allocates an output of the same size, then hands each
 * element to the single-object toDTO or toDAC. On the record-to-row side, loadUserLogCache runs
 * once per batch before the loop. toDTO first asks resolveProxy for an existing answer and copies
 * fields only when it gets none. toDAC and copyFieldsFromDtoToDac end with resolveCountUpd, after
 * every plain copy.
 */
package it.normenix.suite.personale.pri.mapper.uniemens;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.custom.uniemens.GpxDTOInpsdatipartspGridDiritti;
import it.saga.pubblici.personale.dac.GpxDACInpsdatipartsp;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxInpsdatipartspGridDirittiMapperImpl extends GpxInpsdatipartspGridDirittiMapper {

    /**
     * Both helpers are fetched from the MapStruct Mappers factory when the instance is built, and
     * every method below reads them; the class keeps no other state.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * The output keeps the input's length and order, because slot i receives toDTO of element i. A
     * null element becomes a null slot: three records with the middle one null give [row, null,
     * row]. An empty array gives an empty array.
     */
    @Override
    public GpxDTOInpsdatipartspGridDiritti[] toDTO(GpxDACInpsdatipartsp[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOInpsdatipartspGridDiritti[] gpxDTOInpsdatipartspGridDirittiTmp = new GpxDTOInpsdatipartspGridDiritti[dacs.length];
        // This runs once, with the still-empty result array and all the sources, before any
        // per-element toDTO makes its own toCdtDTOUserLog calls.
        cdtMapper.loadUserLogCache( gpxDTOInpsdatipartspGridDirittiTmp, dacs );
        int i = 0;
        for ( GpxDACInpsdatipartsp gpxDACInpsdatipartsp : dacs ) {
            gpxDTOInpsdatipartspGridDirittiTmp[i] = toDTO( gpxDACInpsdatipartsp );
            i++;
        }

        return gpxDTOInpsdatipartspGridDirittiTmp;
    }

    /**
     * This follows the same contract as the array overload, but returns an ArrayList presized to
     * dacs.size(). Null elements become null entries instead of being skipped.
     */
    @Override
    public List<GpxDTOInpsdatipartspGridDiritti> toDTO(List<GpxDACInpsdatipartsp> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOInpsdatipartspGridDiritti> list = new ArrayList<GpxDTOInpsdatipartspGridDiritti>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACInpsdatipartsp gpxDACInpsdatipartsp : dacs ) {
            list.add( toDTO( gpxDACInpsdatipartsp ) );
        }

        return list;
    }

    /**
     * This takes an array and returns a list, with the same steps as the list overload and the
     * capacity taken from dacs.length.
     */
    @Override
    public List<GpxDTOInpsdatipartspGridDiritti> toDTOList(GpxDACInpsdatipartsp[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOInpsdatipartspGridDiritti> list = new ArrayList<GpxDTOInpsdatipartspGridDiritti>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACInpsdatipartsp gpxDACInpsdatipartsp : dacs ) {
            list.add( toDTO( gpxDACInpsdatipartsp ) );
        }

        return list;
    }

    /**
     * This takes a list and returns an array. The counter i advances in step with the iterator, so
     * slot i always matches the i-th list element.
     */
    @Override
    public GpxDTOInpsdatipartspGridDiritti[] toDTOArray(List<GpxDACInpsdatipartsp> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOInpsdatipartspGridDiritti[] gpxDTOInpsdatipartspGridDirittiTmp = new GpxDTOInpsdatipartspGridDiritti[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOInpsdatipartspGridDirittiTmp, dacs );
        int i = 0;
        for ( GpxDACInpsdatipartsp gpxDACInpsdatipartsp : dacs ) {
            gpxDTOInpsdatipartspGridDirittiTmp[i] = toDTO( gpxDACInpsdatipartsp );
            i++;
        }

        return gpxDTOInpsdatipartspGridDirittiTmp;
    }

    /**
     * Unlike the toDTO batches, no loadUserLogCache call comes before the loop. Each DTO goes
     * straight to the single toDAC, and a null DTO leaves a null slot.
     */
    @Override
    public GpxDACInpsdatipartsp[] toDAC(GpxDTOInpsdatipartspGridDiritti[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACInpsdatipartsp[] gpxDACInpsdatipartspTmp = new GpxDACInpsdatipartsp[dtos.length];
        int i = 0;
        for ( GpxDTOInpsdatipartspGridDiritti gpxDTOInpsdatipartspGridDiritti : dtos ) {
            gpxDACInpsdatipartspTmp[i] = toDAC( gpxDTOInpsdatipartspGridDiritti );
            i++;
        }

        return gpxDACInpsdatipartspTmp;
    }

    /**
     * A null list returns null. Otherwise the result is an ArrayList of equal size holding one
     * toDAC result per DTO, in order.
     */
    @Override
    public List<GpxDACInpsdatipartsp> toDAC(List<GpxDTOInpsdatipartspGridDiritti> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACInpsdatipartsp> list = new ArrayList<GpxDACInpsdatipartsp>( dtos.size() );
        for ( GpxDTOInpsdatipartspGridDiritti gpxDTOInpsdatipartspGridDiritti : dtos ) {
            list.add( toDAC( gpxDTOInpsdatipartspGridDiritti ) );
        }

        return list;
    }

    /**
     * This takes an array and returns a list, with the same per-element delegation as above.
     */
    @Override
    public List<GpxDACInpsdatipartsp> toDACList(GpxDTOInpsdatipartspGridDiritti[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACInpsdatipartsp> list = new ArrayList<GpxDACInpsdatipartsp>( dtos.length );
        for ( GpxDTOInpsdatipartspGridDiritti gpxDTOInpsdatipartspGridDiritti : dtos ) {
            list.add( toDAC( gpxDTOInpsdatipartspGridDiritti ) );
        }

        return list;
    }

    /**
     * This takes a list and returns an array, with one toDAC result per index.
     */
    @Override
    public GpxDACInpsdatipartsp[] toDACArray(List<GpxDTOInpsdatipartspGridDiritti> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACInpsdatipartsp[] gpxDACInpsdatipartspTmp = new GpxDACInpsdatipartsp[dtos.size()];
        int i = 0;
        for ( GpxDTOInpsdatipartspGridDiritti gpxDTOInpsdatipartspGridDiritti : dtos ) {
            gpxDACInpsdatipartspTmp[i] = toDAC( gpxDTOInpsdatipartspGridDiritti );
            i++;
        }

        return gpxDACInpsdatipartspTmp;
    }

    /**
     * This writes into the caller's dac instead of getting one from lookup, so only the fields set
     * here change and every other property keeps its value. A null dto returns null and leaves dac
     * untouched. dac must be non-null, because its setters are called on it directly.
     */
    @Override
    public GpxDACInpsdatipartsp copyFieldsFromDtoToDac(GpxDTOInpsdatipartspGridDiritti dto, GpxDACInpsdatipartsp dac) throws WebException {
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
        // User fields go back to Long ids through resolve, whereas toDTO wraps them with
        // toCdtDTOUserLog.
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setImpImporetrSP( dto.getImpImporetrSP() );
        dac.setDtaInizioSP( dto.getDtaInizioSP() );
        dac.setDtaFineSP( dto.getDtaFineSP() );
        dac.setImpContretrSP( dto.getImpContretrSP() );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }

    @Override
    public GpxDTOInpsdatipartspGridDiritti toDTO(GpxDACInpsdatipartsp dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOInpsdatipartspGridDiritti gpxDTOInpsdatipartspGridDiritti = new GpxDTOInpsdatipartspGridDiritti();
        // resolveProxy receives the fresh, empty DTO and the record. If it returns non-null, that
        // object is returned as is, none of the copies below run, and the fresh DTO is discarded.
        GpxDTOInpsdatipartspGridDiritti target = (GpxDTOInpsdatipartspGridDiritti) cdtMapper.resolveProxy( gpxDTOInpsdatipartspGridDiritti, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOInpsdatipartspGridDiritti.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOInpsdatipartspGridDiritti.setCRUD( dac.getCRUD() );
        gpxDTOInpsdatipartspGridDiritti.setPkid( dac.getPkid() );
        gpxDTOInpsdatipartspGridDiritti.setDataIns( dac.getDataIns() );
        // The insert and update user ids are wrapped as user-log DTOs. When this method is called
        // from a batch method, loadUserLogCache has already run for the whole batch.
        gpxDTOInpsdatipartspGridDiritti.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOInpsdatipartspGridDiritti.setDataUpd( dac.getDataUpd() );
        gpxDTOInpsdatipartspGridDiritti.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOInpsdatipartspGridDiritti.setCountUpd( dac.getCountUpd() );
        gpxDTOInpsdatipartspGridDiritti.setImpImporetrSP( dac.getImpImporetrSP() );
        gpxDTOInpsdatipartspGridDiritti.setDtaInizioSP( dac.getDtaInizioSP() );
        gpxDTOInpsdatipartspGridDiritti.setDtaFineSP( dac.getDtaFineSP() );
        gpxDTOInpsdatipartspGridDiritti.setImpContretrSP( dac.getImpContretrSP() );
        // This runs only after every field is populated, on the finished DTO together with its
        // source record.
        CdtMapper.resolveToString( gpxDTOInpsdatipartspGridDiritti, dac );

        return gpxDTOInpsdatipartspGridDiritti;
    }

    @Override
    public GpxDACInpsdatipartsp toDAC(GpxDTOInpsdatipartspGridDiritti dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The instance comes from lookup keyed on the DTO rather than from new, and is cast to
        // GpxDACInpsdatipartsp. It is filled in place and returned, so anything lookup placed on
        // it survives unless a setter below overwrites it.
        GpxDACInpsdatipartsp gpxDACInpsdatipartsp = (GpxDACInpsdatipartsp) cdtMapper.lookup( dto, GpxDACInpsdatipartsp.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACInpsdatipartsp );
        gpxDACInpsdatipartsp.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACInpsdatipartsp.setPkid( dto.getPkid() );
        gpxDACInpsdatipartsp.setCRUD( dto.getCRUD() );
        gpxDACInpsdatipartsp.setDataIns( dto.getDataIns() );
        gpxDACInpsdatipartsp.setDataUpd( dto.getDataUpd() );
        gpxDACInpsdatipartsp.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACInpsdatipartsp.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACInpsdatipartsp.setCountUpd( dto.getCountUpd() );
        gpxDACInpsdatipartsp.setImpImporetrSP( dto.getImpImporetrSP() );
        gpxDACInpsdatipartsp.setDtaInizioSP( dto.getDtaInizioSP() );
        gpxDACInpsdatipartsp.setDtaFineSP( dto.getDtaFineSP() );
        gpxDACInpsdatipartsp.setImpContretrSP( dto.getImpContretrSP() );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACInpsdatipartsp );

        return gpxDACInpsdatipartsp;
    }
}
