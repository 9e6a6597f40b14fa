/*
 * Converts GpxDACCu770stsv rows to GpxDTOCu770stsv and back, including two nested collections of
 * rows of the same type that are mapped by recursive calls into this mapper. Toward the DTO, each
 * row first goes through cdtMapper.resolveProxy. Unless that call supplies the result, the row
 * then has its plain fields copied, its parent return and intermediary reduced to key DTOs, and
 * its user ids turned into user-log DTOs. Toward the DAC, the target comes from cdtMapper.lookup
 * followed by resolveFakeProxy instead of a constructor, and keys are resolved back to GpxDACCu770
 * and GpxDAC770interm. Collection overloads keep input order and length, and only the DTO-bound
 * ones call loadUserLogCache before converting.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOCu770stsv;
import it.saga.pubblici.personale.dac.GpxDAC770interm;
import it.saga.pubblici.personale.dac.GpxDACCu770;
import it.saga.pubblici.personale.dac.GpxDACCu770stsv;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/** Converts between GpxDACCu770stsv and GpxDTOCu770stsv: a row of the ST or SV part of a 770 return; its return and intermediary as references, the rows of sections 1 and 2 that a header carries through this mapper, user logs through CdtMapper. */
public class GpxCu770stsvMapperImpl extends GpxCu770stsvMapper {

    /**
     * Obtained from MapStruct's factory once per mapper instance and shared by every conversion
     * below.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public GpxDTOCu770stsv toDTO(GpxDACCu770stsv dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCu770stsv gpxDTOCu770stsv = new GpxDTOCu770stsv();

        // A non-null result from resolveProxy is returned directly, so none of the copies below
        // happen for that row, the nested rows included.
        GpxDTOCu770stsv target = (GpxDTOCu770stsv) cdtMapper.resolveProxy( gpxDTOCu770stsv, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOCu770stsv.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCu770stsv.setCRUD( dac.getCRUD() );
        gpxDTOCu770stsv.setPkid( dac.getPkid() );
        gpxDTOCu770stsv.setDataIns( dac.getDataIns() );
        gpxDTOCu770stsv.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCu770stsv.setDataUpd( dac.getDataUpd() );
        gpxDTOCu770stsv.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCu770stsv.setCountUpd( dac.getCountUpd() );
        gpxDTOCu770stsv.setCu770( CdtMapper.toCdtDTOPkLite( dac.getCu770() ) );
        gpxDTOCu770stsv.setCodProspetto( dac.getCodProspetto() );
        gpxDTOCu770stsv.setCodSezione( dac.getCodSezione() );
        // The intermediary travels as a key-only DTO, like the parent return three lines above.
        gpxDTOCu770stsv.setDac770interm( CdtMapper.toCdtDTOPkLite( dac.getDac770interm() ) );
        gpxDTOCu770stsv.setCfs001( dac.getCfs001() );
        gpxDTOCu770stsv.setCod002( dac.getCod002() );
        gpxDTOCu770stsv.setQta001aa( dac.getQta001aa() );
        gpxDTOCu770stsv.setQta001mm( dac.getQta001mm() );
        gpxDTOCu770stsv.setImp002( dac.getImp002() );
        gpxDTOCu770stsv.setImp003( dac.getImp003() );
        gpxDTOCu770stsv.setImp004( dac.getImp004() );
        gpxDTOCu770stsv.setImp005( dac.getImp005() );
        gpxDTOCu770stsv.setImp006( dac.getImp006() );
        gpxDTOCu770stsv.setImp007( dac.getImp007() );
        gpxDTOCu770stsv.setImp008( dac.getImp008() );
        gpxDTOCu770stsv.setFlg009( dac.getFlg009() );
        gpxDTOCu770stsv.setCod010( dac.getCod010() );
        gpxDTOCu770stsv.setCod011( dac.getCod011() );
        gpxDTOCu770stsv.setFlg012( dac.getFlg012() );
        gpxDTOCu770stsv.setCod013( dac.getCod013() );
        gpxDTOCu770stsv.setDta014( dac.getDta014() );
        gpxDTOCu770stsv.setCod015( dac.getCod015() );
        gpxDTOCu770stsv.setImp016( dac.getImp016() );
        // The DAC holds these nested rows as an array and the DTO holds them as a list, so
        // toDTOList is used here. Each nested row is mapped by a recursive toDTO call, and that
        // inner call runs loadUserLogCache again for its own rows. A null array gives a null list.
        gpxDTOCu770stsv.setArrayCU770stsv( toDTOList( dac.getArrayCu770stsv() ) );
        // Goes through the toDTO overload that matches the getter's type, so the collection kind
        // is kept; a null value maps to null.
        gpxDTOCu770stsv.setArrayCU770stsv2( toDTO( dac.getArrayCu770stsv2() ) );

        // Runs only after every field of the new DTO, the nested rows included, has been set.
        CdtMapper.resolveToString( gpxDTOCu770stsv, dac );

        return gpxDTOCu770stsv;
    }

    @Override
    public GpxDTOCu770stsv[] toDTO(GpxDACCu770stsv[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCu770stsv[] gpxDTOCu770stsvTmp = new GpxDTOCu770stsv[dacs.length];
        // Called once with the empty target array and all source rows, before any element reaches
        // toDTO and its user-log conversions.
        cdtMapper.loadUserLogCache( gpxDTOCu770stsvTmp, dacs );

        int i = 0;
        // Example: a source of [a, null, b] gives [toDTO(a), null, toDTO(b)], because toDTO
        // returns null for a null row.
        for ( GpxDACCu770stsv gpxDACCu770stsv : dacs ) {
            gpxDTOCu770stsvTmp[i] = toDTO( gpxDACCu770stsv );
            i++;
        }

        return gpxDTOCu770stsvTmp;
    }

    @Override
    public List<GpxDTOCu770stsv> toDTO(List<GpxDACCu770stsv> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCu770stsv> list = new ArrayList<>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCu770stsv gpxDACCu770stsv : dacs ) {
            list.add( toDTO( gpxDACCu770stsv ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOCu770stsv> toDTOList(GpxDACCu770stsv[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCu770stsv> list = new ArrayList<>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCu770stsv gpxDACCu770stsv : dacs ) {
            list.add( toDTO( gpxDACCu770stsv ) );
        }

        return list;
    }

    @Override
    public GpxDTOCu770stsv[] toDTOArray(List<GpxDACCu770stsv> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCu770stsv[] gpxDTOCu770stsvTmp = new GpxDTOCu770stsv[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCu770stsvTmp, dacs );

        int i = 0;
        for ( GpxDACCu770stsv gpxDACCu770stsv : dacs ) {
            gpxDTOCu770stsvTmp[i] = toDTO( gpxDACCu770stsv );
            i++;
        }

        return gpxDTOCu770stsvTmp;
    }

    @Override
    public GpxDACCu770stsv toDAC(GpxDTOCu770stsv dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The DAC instance comes from cdtMapper.lookup on the DTO rather than being created here;
        // the setters below then overwrite its fields.
        GpxDACCu770stsv gpxDACCu770stsv = cdtMapper.lookup( dto, GpxDACCu770stsv.class );

        // Called on the looked-up instance before any field is copied into it, so the copies below
        // take effect after whatever this call sets.
        cdtMapper.resolveFakeProxy( dto, gpxDACCu770stsv );

        gpxDACCu770stsv.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCu770stsv.setPkid( dto.getPkid() );
        gpxDACCu770stsv.setCRUD( dto.getCRUD() );
        gpxDACCu770stsv.setDataIns( dto.getDataIns() );
        gpxDACCu770stsv.setDataUpd( dto.getDataUpd() );
        gpxDACCu770stsv.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACCu770stsv.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACCu770stsv.setCountUpd( dto.getCountUpd() );
        gpxDACCu770stsv.setCu770( cdtMapper.resolve( dto.getCu770(), GpxDACCu770.class ) );
        gpxDACCu770stsv.setCodProspetto( dto.getCodProspetto() );
        gpxDACCu770stsv.setCodSezione( dto.getCodSezione() );
        // Resolves the intermediary's key DTO back to a GpxDAC770interm, as the cu770 line does
        // for GpxDACCu770.
        gpxDACCu770stsv.setDac770interm( cdtMapper.resolve( dto.getDac770interm(), GpxDAC770interm.class ) );
        gpxDACCu770stsv.setCfs001( dto.getCfs001() );
        gpxDACCu770stsv.setCod002( dto.getCod002() );
        gpxDACCu770stsv.setQta001aa( dto.getQta001aa() );
        gpxDACCu770stsv.setQta001mm( dto.getQta001mm() );
        gpxDACCu770stsv.setImp002( dto.getImp002() );
        gpxDACCu770stsv.setImp003( dto.getImp003() );
        gpxDACCu770stsv.setImp004( dto.getImp004() );
        gpxDACCu770stsv.setImp005( dto.getImp005() );
        gpxDACCu770stsv.setImp006( dto.getImp006() );
        gpxDACCu770stsv.setImp007( dto.getImp007() );
        gpxDACCu770stsv.setImp008( dto.getImp008() );
        gpxDACCu770stsv.setFlg009( dto.getFlg009() );
        gpxDACCu770stsv.setCod010( dto.getCod010() );
        gpxDACCu770stsv.setCod011( dto.getCod011() );
        gpxDACCu770stsv.setFlg012( dto.getFlg012() );
        gpxDACCu770stsv.setCod013( dto.getCod013() );
        gpxDACCu770stsv.setDta014( dto.getDta014() );
        gpxDACCu770stsv.setCod015( dto.getCod015() );
        gpxDACCu770stsv.setImp016( dto.getImp016() );
        // The reverse of the list-to-array switch in toDTO: the DTO list becomes the DAC array
        // through toDACArray, and each nested row is converted by a recursive toDAC call.
        gpxDACCu770stsv.setArrayCu770stsv( toDACArray( dto.getArrayCU770stsv() ) );
        gpxDACCu770stsv.setArrayCu770stsv2( toDAC( dto.getArrayCU770stsv2() ) );

        // Comes after countUpd is copied, so it works with the value taken from the DTO.
        CdtMapper.resolveCountUpd( dto, gpxDACCu770stsv );

        return gpxDACCu770stsv;
    }

    @Override
    public GpxDACCu770stsv[] toDAC(GpxDTOCu770stsv[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCu770stsv[] gpxDACCu770stsvTmp = new GpxDACCu770stsv[dtos.length];

        int i = 0;
        for ( GpxDTOCu770stsv gpxDTOCu770stsv : dtos ) {
            gpxDACCu770stsvTmp[i] = toDAC( gpxDTOCu770stsv );
            i++;
        }

        return gpxDACCu770stsvTmp;
    }

    @Override
    public List<GpxDACCu770stsv> toDAC(List<GpxDTOCu770stsv> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCu770stsv> list = new ArrayList<>( dtos.size() );
        for ( GpxDTOCu770stsv gpxDTOCu770stsv : dtos ) {
            list.add( toDAC( gpxDTOCu770stsv ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCu770stsv> toDACList(GpxDTOCu770stsv[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCu770stsv> list = new ArrayList<>( dtos.length );
        for ( GpxDTOCu770stsv gpxDTOCu770stsv : dtos ) {
            list.add( toDAC( gpxDTOCu770stsv ) );
        }

        return list;
    }

    @Override
    public GpxDACCu770stsv[] toDACArray(List<GpxDTOCu770stsv> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCu770stsv[] gpxDACCu770stsvTmp = new GpxDACCu770stsv[dtos.size()];

        int i = 0;
        for ( GpxDTOCu770stsv gpxDTOCu770stsv : dtos ) {
            gpxDACCu770stsvTmp[i] = toDAC( gpxDTOCu770stsv );
            i++;
        }

        return gpxDACCu770stsvTmp;
    }

    @Override
    public GpxDACCu770stsv copyFieldsFromDtoToDac(GpxDTOCu770stsv dto, GpxDACCu770stsv dac) throws WebException {
        // Returns null for a null dto and leaves dac untouched. Otherwise dac must not be null, is
        // updated in place and is returned; unlike toDAC, no lookup is made, so the caller's
        // instance is the target.
        if ( dto == null ) {
            return null;
        }

        // Same order as in toDAC: the proxy step runs on dac before any of its fields are
        // overwritten.
        cdtMapper.resolveFakeProxy( dto, dac );

        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setCu770( cdtMapper.resolve( dto.getCu770(), GpxDACCu770.class ) );
        dac.setCodProspetto( dto.getCodProspetto() );
        dac.setCodSezione( dto.getCodSezione() );
        dac.setDac770interm( cdtMapper.resolve( dto.getDac770interm(), GpxDAC770interm.class ) );
        dac.setCfs001( dto.getCfs001() );
        dac.setCod002( dto.getCod002() );
        dac.setQta001aa( dto.getQta001aa() );
        dac.setQta001mm( dto.getQta001mm() );
        dac.setImp002( dto.getImp002() );
        dac.setImp003( dto.getImp003() );
        dac.setImp004( dto.getImp004() );
        dac.setImp005( dto.getImp005() );
        dac.setImp006( dto.getImp006() );
        dac.setImp007( dto.getImp007() );
        dac.setImp008( dto.getImp008() );
        dac.setFlg009( dto.getFlg009() );
        dac.setCod010( dto.getCod010() );
        dac.setCod011( dto.getCod011() );
        dac.setFlg012( dto.getFlg012() );
        dac.setCod013( dto.getCod013() );
        dac.setDta014( dto.getDta014() );
        dac.setCod015( dto.getCod015() );
        dac.setImp016( dto.getImp016() );
        // The nested arrays on dac are replaced by the results of toDACArray and toDAC, so each
        // nested row also passes through lookup and resolveFakeProxy.
        dac.setArrayCu770stsv( toDACArray( dto.getArrayCU770stsv() ) );
        dac.setArrayCu770stsv2( toDAC( dto.getArrayCU770stsv2() ) );

        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }
}
