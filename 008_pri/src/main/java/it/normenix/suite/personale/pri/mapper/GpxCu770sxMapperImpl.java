/*
 * Converts GpxDACCu770sx rows to GpxDTOCu770sx and back, one at a time or in arrays and lists. It
 * handles the same flat fields as the 2018 variant, but toward the DAC it starts from
 * cdtMapper.lookup and resolveFakeProxy instead of a new instance. Toward the DTO, resolveProxy
 * may supply the whole result; otherwise the fields are copied, user ids become user-log DTOs, and
 * resolveToString runs last. Collection overloads keep input length and order, turn null elements
 * into null slots and return null for a null input; only the DTO-bound ones call loadUserLogCache
 * before converting. copyFieldsFromDtoToDac writes the same fields into an instance the caller
 * supplies.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOCu770sx;
import it.saga.pubblici.personale.dac.GpxDACCu770sx;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Converts between GpxDACCu770sx and GpxDTOCu770sx, in the form of the generated mappers:
 * every method returns null for a null input, and lists and arrays keep their order and length.
 */
public class GpxCu770sxMapperImpl extends GpxCu770sxMapper {

    /**
     * Obtained from MapStruct's factory once per mapper instance; every conversion below shares
     * it.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public GpxDTOCu770sx toDTO(GpxDACCu770sx dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCu770sx gpxDTOCu770sx = new GpxDTOCu770sx();

        // A non-null result from resolveProxy ends the method here, so no field is copied and
        // resolveToString does not run for that row.
        GpxDTOCu770sx target = cdtMapper.resolveProxy( gpxDTOCu770sx,dac );
        if ( target != null )
            return target;

        gpxDTOCu770sx.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCu770sx.setCRUD( dac.getCRUD() );
        gpxDTOCu770sx.setPkid( dac.getPkid() );
        gpxDTOCu770sx.setDataIns( dac.getDataIns() );
        // The stored id is turned into a user-log DTO; the DAC-bound methods reverse this with
        // resolve(..., Long.class).
        gpxDTOCu770sx.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCu770sx.setDataUpd( dac.getDataUpd() );
        gpxDTOCu770sx.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCu770sx.setCountUpd( dac.getCountUpd() );
        gpxDTOCu770sx.setCod001( dac.getCod001() );
        gpxDTOCu770sx.setCod002( dac.getCod002() );
        gpxDTOCu770sx.setCod003( dac.getCod003() );
        gpxDTOCu770sx.setCod004( dac.getCod004() );
        gpxDTOCu770sx.setCod005( dac.getCod005() );
        gpxDTOCu770sx.setImp001( dac.getImp001() );
        gpxDTOCu770sx.setImp002( dac.getImp002() );
        gpxDTOCu770sx.setImp003( dac.getImp003() );
        gpxDTOCu770sx.setImp004( dac.getImp004() );
        gpxDTOCu770sx.setImp005( dac.getImp005() );
        gpxDTOCu770sx.setImp006( dac.getImp006() );
        gpxDTOCu770sx.setImp007( dac.getImp007() );
        gpxDTOCu770sx.setImp008( dac.getImp008() );
        gpxDTOCu770sx.setImp009( dac.getImp009() );
        gpxDTOCu770sx.setFlg001( dac.getFlg001() );
        gpxDTOCu770sx.setFlg002( dac.getFlg002() );
        gpxDTOCu770sx.setFlg003( dac.getFlg003() );
        gpxDTOCu770sx.setImp010( dac.getImp010() );
        gpxDTOCu770sx.setCodRigoUlt( dac.getCodRigoUlt() );
        gpxDTOCu770sx.setCfs004( dac.getCfs004() );
        gpxDTOCu770sx.setCfs006( dac.getCfs006() );
        gpxDTOCu770sx.setCodSezione( dac.getCodSezione() );
        gpxDTOCu770sx.setCodRigo( dac.getCodRigo() );

        // Runs after all fields are set, so it sees the completed DTO.
        cdtMapper.resolveToString( gpxDTOCu770sx,dac );
        return gpxDTOCu770sx;
    }

    @Override
    public GpxDTOCu770sx[] toDTO(GpxDACCu770sx[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCu770sx[] gpxDTOCu770sxTmp = new GpxDTOCu770sx[ dacs.length ];
        // Called once with the empty target and every source, before the loop converts any
        // element.
        cdtMapper.loadUserLogCache( gpxDTOCu770sxTmp, dacs );
        int i = 0;
        // Example: two DACs [x, y] give the two-slot array [toDTO(x), toDTO(y)], filled as i goes
        // from 0 to 1.
        for ( GpxDACCu770sx gpxDACCu770sx : dacs ) {
            gpxDTOCu770sxTmp[i] = toDTO( gpxDACCu770sx );
            i++;
        }

        return gpxDTOCu770sxTmp;
    }

    @Override
    public List<GpxDTOCu770sx> toDTO(List<GpxDACCu770sx> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // The list starts empty with capacity set to the input size, and add fills it in input
        // order.
        List<GpxDTOCu770sx> list = new ArrayList<GpxDTOCu770sx>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCu770sx gpxDACCu770sx : dacs ) {
            list.add( toDTO( gpxDACCu770sx ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOCu770sx> toDTOList(GpxDACCu770sx[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCu770sx> list = new ArrayList<GpxDTOCu770sx>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCu770sx gpxDACCu770sx : dacs ) {
            list.add( toDTO( gpxDACCu770sx ) );
        }

        return list;
    }

    @Override
    public GpxDTOCu770sx[] toDTOArray(List<GpxDACCu770sx> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCu770sx[] gpxDTOCu770sxTmp = new GpxDTOCu770sx[ dacs.size() ];
        cdtMapper.loadUserLogCache( gpxDTOCu770sxTmp, dacs );
        int i = 0;
        for ( GpxDACCu770sx gpxDACCu770sx : dacs ) {
            gpxDTOCu770sxTmp[i] = toDTO( gpxDACCu770sx );
            i++;
        }

        return gpxDTOCu770sxTmp;
    }

    @Override
    public GpxDACCu770sx toDAC(GpxDTOCu770sx dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The target DAC is obtained from the DTO through cdtMapper.lookup rather than being
        // constructed, and every setter below writes into it.
        GpxDACCu770sx gpxDACCu770sx = (GpxDACCu770sx) cdtMapper.lookup( dto, GpxDACCu770sx.class );
        // Called on the looked-up instance before the field copies, so those copies are applied
        // after anything this call sets.
        cdtMapper.resolveFakeProxy( dto, gpxDACCu770sx );

        gpxDACCu770sx.setPkid( dto.getPkid() );
        gpxDACCu770sx.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCu770sx.setCRUD( dto.getCRUD() );
        gpxDACCu770sx.setDataIns( dto.getDataIns() );
        // resolve with Long.class converts the user-log DTO back into the form the DAC stores.
        gpxDACCu770sx.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns() , Long.class ) );
        gpxDACCu770sx.setDataUpd( dto.getDataUpd() );
        gpxDACCu770sx.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd() , Long.class ) );
        gpxDACCu770sx.setCountUpd( dto.getCountUpd() );
        gpxDACCu770sx.setCod001( dto.getCod001() );
        gpxDACCu770sx.setCod002( dto.getCod002() );
        gpxDACCu770sx.setCod003( dto.getCod003() );
        gpxDACCu770sx.setCod004( dto.getCod004() );
        gpxDACCu770sx.setCod005( dto.getCod005() );
        gpxDACCu770sx.setImp001( dto.getImp001() );
        gpxDACCu770sx.setImp002( dto.getImp002() );
        gpxDACCu770sx.setImp003( dto.getImp003() );
        gpxDACCu770sx.setImp004( dto.getImp004() );
        gpxDACCu770sx.setImp005( dto.getImp005() );
        gpxDACCu770sx.setImp006( dto.getImp006() );
        gpxDACCu770sx.setImp007( dto.getImp007() );
        gpxDACCu770sx.setImp008( dto.getImp008() );
        gpxDACCu770sx.setImp009( dto.getImp009() );
        gpxDACCu770sx.setImp010( dto.getImp010() );
        gpxDACCu770sx.setFlg001( dto.getFlg001() );
        gpxDACCu770sx.setFlg002( dto.getFlg002() );
        gpxDACCu770sx.setFlg003( dto.getFlg003() );
        gpxDACCu770sx.setCfs004( dto.getCfs004() );
        gpxDACCu770sx.setCfs006( dto.getCfs006() );
        gpxDACCu770sx.setCodRigoUlt( dto.getCodRigoUlt() );
        gpxDACCu770sx.setCodRigo( dto.getCodRigo() );
        gpxDACCu770sx.setCodSezione( dto.getCodSezione() );

        // Placed after countUpd is copied, so it works with the value from the DTO.
        cdtMapper.resolveCountUpd( dto ,gpxDACCu770sx );

        return gpxDACCu770sx;
    }

    @Override
    public GpxDACCu770sx[] toDAC(GpxDTOCu770sx[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCu770sx[] gpxDACCu770sxTmp = new GpxDACCu770sx[ dtos.length ];
        int i = 0;
        for ( GpxDTOCu770sx gpxDTOCu770sx : dtos ) {
            gpxDACCu770sxTmp[i] = toDAC( gpxDTOCu770sx );
            i++;
        }

        return gpxDACCu770sxTmp;
    }

    @Override
    public List<GpxDACCu770sx> toDAC(List<GpxDTOCu770sx> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCu770sx> list = new ArrayList<GpxDACCu770sx>( dtos.size() );
        for ( GpxDTOCu770sx gpxDTOCu770sx : dtos ) {
            list.add( toDAC( gpxDTOCu770sx ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCu770sx> toDACList(GpxDTOCu770sx[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCu770sx> list = new ArrayList<GpxDACCu770sx>( dtos.length );
        for ( GpxDTOCu770sx gpxDTOCu770sx : dtos ) {
            list.add( toDAC( gpxDTOCu770sx ) );
        }

        return list;
    }

    @Override
    public GpxDACCu770sx[] toDACArray(List<GpxDTOCu770sx> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCu770sx[] gpxDACCu770sxTmp = new GpxDACCu770sx[ dtos.size() ];
        int i = 0;
        for ( GpxDTOCu770sx gpxDTOCu770sx : dtos ) {
            gpxDACCu770sxTmp[i] = toDAC( gpxDTOCu770sx );
            i++;
        }

        return gpxDACCu770sxTmp;
    }

    @Override
    public GpxDACCu770sx copyFieldsFromDtoToDac(GpxDTOCu770sx dto, GpxDACCu770sx dac) throws WebException {
        // A null dto returns null without touching dac. Otherwise dac must not be null; it gets
        // the same proxy step and field copies as in toDAC, but no lookup, and is returned.
        if ( dto == null ) {
            return null;
        }

        // Runs on the caller's dac before any field is overwritten, matching the order in toDAC.
        cdtMapper.resolveFakeProxy( dto, dac );

        dac.setPkid( dto.getPkid() );
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns() , Long.class ) );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd() , Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setCod001( dto.getCod001() );
        dac.setCod002( dto.getCod002() );
        dac.setCod003( dto.getCod003() );
        dac.setCod004( dto.getCod004() );
        dac.setCod005( dto.getCod005() );
        dac.setImp001( dto.getImp001() );
        dac.setImp002( dto.getImp002() );
        dac.setImp003( dto.getImp003() );
        dac.setImp004( dto.getImp004() );
        dac.setImp005( dto.getImp005() );
        dac.setImp006( dto.getImp006() );
        dac.setImp007( dto.getImp007() );
        dac.setImp008( dto.getImp008() );
        dac.setImp009( dto.getImp009() );
        dac.setImp010( dto.getImp010() );
        dac.setFlg001( dto.getFlg001() );
        dac.setFlg002( dto.getFlg002() );
        dac.setFlg003( dto.getFlg003() );
        dac.setCfs004( dto.getCfs004() );
        dac.setCfs006( dto.getCfs006() );
        dac.setCodRigoUlt( dto.getCodRigoUlt() );
        dac.setCodRigo( dto.getCodRigo() );
        dac.setCodSezione( dto.getCodSezione() );

        // The last step, after countUpd has been copied from the DTO.
        cdtMapper.resolveCountUpd( dto,dac );

        return dac;
    }
}
