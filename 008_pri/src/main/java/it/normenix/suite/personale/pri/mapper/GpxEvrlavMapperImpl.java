/*
 * Converts single records, arrays and lists between the persistence object GpxDACEvrlav and the
 * transfer object GpxDTOEvrlav, in both directions. Every collection method converts element by
 * element through the single-object toDTO or toDAC, so the per-field rules live only in those two
 * methods and in copyFieldsFromDtoToDac. In the DTO direction, each collection method first calls
 * cdtMapper.loadUserLogCache for the whole batch before converting anything; the DAC direction has
 * no such step. Both helper mappers are fields obtained once from the MapStruct Mappers factory
 * and are shared by all calls on an instance. Every entry point returns null for a null input.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOEvrlav;
import it.saga.pubblici.personale.dac.GpxDACEvrlav;
import it.saga.pubblici.personale.dac.GpxDACMotcurr;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxEvrlavMapperImpl extends GpxEvrlavMapper {

    /**
     * Used for proxy resolution, user-log conversion, reference lookup and cache loading; some
     * calls below use static methods of CdtMapper instead of this instance.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public GpxDTOEvrlav toDTO(GpxDACEvrlav dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOEvrlav gpxDTOEvrlav = new GpxDTOEvrlav();
        // When resolveProxy returns a non-null object, that object is returned as is and none of
        // the field copies below run; only a null result lets the fresh DTO be filled in.
        GpxDTOEvrlav target = cdtMapper.resolveProxy( gpxDTOEvrlav, dac );
        if(target!=null){
            return target;
        }

        gpxDTOEvrlav.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOEvrlav.setCRUD( dac.getCRUD() );
        gpxDTOEvrlav.setPkid( dac.getPkid() );
        gpxDTOEvrlav.setDataIns( dac.getDataIns() );
        // The insert and update user ids become user-log DTOs through cdtMapper; the collection
        // methods call loadUserLogCache before they reach this point.
        gpxDTOEvrlav.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOEvrlav.setDataUpd( dac.getDataUpd() );
        gpxDTOEvrlav.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOEvrlav.setCountUpd( dac.getCountUpd() );
        gpxDTOEvrlav.setDesEvRlav3( dac.getDesEvRlav3() );
        gpxDTOEvrlav.setDesEvRlav2( dac.getDesEvRlav2() );
        gpxDTOEvrlav.setCodEvcon( dac.getCodEvcon() );
        gpxDTOEvrlav.setFlgEvIni( dac.getFlgEvIni() );
        gpxDTOEvrlav.setDesEvRlav( dac.getDesEvRlav() );
        gpxDTOEvrlav.setCodEvRlav( dac.getCodEvRlav() );
        gpxDTOEvrlav.setQtaLiqtfrMesi( dac.getQtaLiqtfrMesi() );
        gpxDTOEvrlav.setQtaLiqtfrGiorni( dac.getQtaLiqtfrGiorni() );
        // The MotCurr reference is reduced to a light primary-key DTO through the static
        // toCdtDTOPkLite instead of being mapped in full.
        gpxDTOEvrlav.setMotCurr( CdtMapper.toCdtDTOPkLite( dac.getMotCurr() ) );
        gpxDTOEvrlav.setFlgSelezionato( dac.getFlgSelezionato() );
        // Runs last, after every field is set, and receives both the finished DTO and the source
        // DAC.
        CdtMapper.resolveToString( gpxDTOEvrlav, dac );
        return gpxDTOEvrlav;
    }

    @Override
    public GpxDTOEvrlav[] toDTO(GpxDACEvrlav[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // The result has the same length as the input, and a null element yields a null slot
        // because the single toDTO returns null for it.
        GpxDTOEvrlav[] gpxDTOEvrlavTmp = new GpxDTOEvrlav[dac.length];
        // The cache call gets the still-empty result array together with the source array, so it
        // always runs before any element is converted.
        cdtMapper.loadUserLogCache(gpxDTOEvrlavTmp, dac);
        // Keeps each output index equal to its input index: an input of three records fills slots
        // 0, 1 and 2 in the same order.
        int i = 0;
        for ( GpxDACEvrlav gpxDACEvrlav : dac ) {
            gpxDTOEvrlavTmp[i] = toDTO( gpxDACEvrlav );
            i++;
        }

        return gpxDTOEvrlavTmp;
    }

    @Override
    public List<GpxDTOEvrlav> toDTO(List<GpxDACEvrlav> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<GpxDTOEvrlav> list = new ArrayList<GpxDTOEvrlav>( dac.size() );
        // As with arrays, the cache is loaded with the empty list before the loop, and the list
        // keeps the input order.
        cdtMapper.loadUserLogCache(list, dac);
        for ( GpxDACEvrlav gpxDACEvrlav : dac ) {
            list.add( toDTO( gpxDACEvrlav ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOEvrlav> toDTOList(GpxDACEvrlav[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<GpxDTOEvrlav> list = new ArrayList<GpxDTOEvrlav>( dac.length );
        // Same ordering as the other DTO collection methods: the cache first, then per-element
        // conversion.
        cdtMapper.loadUserLogCache(list, dac);
        for ( GpxDACEvrlav gpxDACEvrlav : dac ) {
            list.add( toDTO( gpxDACEvrlav ) );
        }

        return list;
    }

    @Override
    public GpxDTOEvrlav[] toDTOArray(List<GpxDACEvrlav> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOEvrlav[] gpxDTOEvrlavTmp = new GpxDTOEvrlav[dac.size()];
        cdtMapper.loadUserLogCache(gpxDTOEvrlavTmp, dac);
        int i = 0;
        for ( GpxDACEvrlav gpxDACEvrlav : dac ) {
            gpxDTOEvrlavTmp[i] = toDTO( gpxDACEvrlav );
            i++;
        }

        return gpxDTOEvrlavTmp;
    }

    @Override
    public GpxDACEvrlav toDAC(GpxDTOEvrlav dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Unlike toDTO, the DAC is not built here; lookup supplies the instance from the DTO, and
        // the fields below are written onto whatever it returns.
        GpxDACEvrlav gpxDACEvrlav = cdtMapper.lookup(dto, GpxDACEvrlav.class);
        // Runs before the field copies, so any value it sets on one of the copied fields is
        // overwritten below.
        cdtMapper.resolveFakeProxy(dto, gpxDACEvrlav);

        gpxDACEvrlav.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACEvrlav.setPkid( dto.getPkid() );
        gpxDACEvrlav.setCRUD( dto.getCRUD() );
        gpxDACEvrlav.setDataIns( dto.getDataIns() );
        gpxDACEvrlav.setDataUpd( dto.getDataUpd() );
        // The user references go back to Long ids through resolve, the reverse of the user-log
        // conversion in toDTO.
        gpxDACEvrlav.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACEvrlav.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACEvrlav.setCountUpd( dto.getCountUpd() );
        gpxDACEvrlav.setCodEvRlav( dto.getCodEvRlav() );
        gpxDACEvrlav.setDesEvRlav( dto.getDesEvRlav() );
        gpxDACEvrlav.setFlgEvIni( dto.getFlgEvIni() );
        gpxDACEvrlav.setCodEvcon( dto.getCodEvcon() );
        gpxDACEvrlav.setDesEvRlav2( dto.getDesEvRlav2() );
        gpxDACEvrlav.setDesEvRlav3( dto.getDesEvRlav3() );
        gpxDACEvrlav.setQtaLiqtfrMesi( dto.getQtaLiqtfrMesi() );
        gpxDACEvrlav.setQtaLiqtfrGiorni( dto.getQtaLiqtfrGiorni() );
        // The MotCurr reference is resolved into a GpxDACMotcurr object.
        gpxDACEvrlav.setMotCurr( cdtMapper.resolve( dto.getMotCurr(), GpxDACMotcurr.class ) );
        gpxDACEvrlav.setFlgSelezionato( dto.getFlgSelezionato() );
        // Runs after the plain countUpd copy, so nothing it writes to the DAC is overwritten by
        // the copies above.
        CdtMapper.resolveCountUpd( dto, gpxDACEvrlav );
        return gpxDACEvrlav;
    }

    @Override
    public GpxDACEvrlav[] toDAC(GpxDTOEvrlav[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The DAC direction loads no cache; each element goes straight through toDAC, and null
        // elements stay null.
        GpxDACEvrlav[] gpxDACEvrlavTmp = new GpxDACEvrlav[ dto.length ];
        int i = 0;
        for ( GpxDTOEvrlav gpxDTOEvrlav : dto ) {
            gpxDACEvrlavTmp[i] = toDAC( gpxDTOEvrlav );
            i++;
        }

        return gpxDACEvrlavTmp;
    }

    @Override
    public List<GpxDACEvrlav> toDAC(List<GpxDTOEvrlav> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<GpxDACEvrlav> list = new ArrayList<GpxDACEvrlav>( dto.size() );
        for ( GpxDTOEvrlav gpxDTOEvrlav : dto ) {
            list.add( toDAC( gpxDTOEvrlav ) );
        }

        return list;
    }

    @Override
    public List<GpxDACEvrlav> toDACList(GpxDTOEvrlav[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<GpxDACEvrlav> list = new ArrayList<GpxDACEvrlav>( dto.length );
        for ( GpxDTOEvrlav gpxDTOEvrlav : dto ) {
            list.add( toDAC( gpxDTOEvrlav ) );
        }

        return list;
    }

    @Override
    public GpxDACEvrlav[] toDACArray(List<GpxDTOEvrlav> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACEvrlav[] gpxDACEvrlavTmp = new GpxDACEvrlav[ dto.size() ];
        int i = 0;
        for ( GpxDTOEvrlav gpxDTOEvrlav : dto ) {
            gpxDACEvrlavTmp[i] = toDAC( gpxDTOEvrlav );
            i++;
        }

        return gpxDACEvrlavTmp;
    }

    @Override
    public GpxDACEvrlav copyFieldsFromDtoToDac(GpxDTOEvrlav dto, GpxDACEvrlav dac) throws WebException {
        // The caller must pass a non-null dac: only dto is checked, and the setters are called on
        // dac directly.
        if ( dto == null ) {
            return null;
        }

        // Copies the same fields in the same order as toDAC, but into the caller's existing object
        // instead of one from lookup, and returns that same object.
        cdtMapper.resolveFakeProxy(dto, dac);
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setCodEvRlav( dto.getCodEvRlav() );
        dac.setDesEvRlav( dto.getDesEvRlav() );
        dac.setFlgEvIni( dto.getFlgEvIni() );
        dac.setCodEvcon( dto.getCodEvcon() );
        dac.setDesEvRlav2( dto.getDesEvRlav2() );
        dac.setDesEvRlav3( dto.getDesEvRlav3() );
        dac.setQtaLiqtfrMesi( dto.getQtaLiqtfrMesi() );
        dac.setQtaLiqtfrGiorni( dto.getQtaLiqtfrGiorni() );
        dac.setMotCurr( cdtMapper.resolve( dto.getMotCurr(), GpxDACMotcurr.class ) );
        dac.setFlgSelezionato( dto.getFlgSelezionato() );
        CdtMapper.resolveCountUpd(dto, dac);
        return dac;
    }
}
