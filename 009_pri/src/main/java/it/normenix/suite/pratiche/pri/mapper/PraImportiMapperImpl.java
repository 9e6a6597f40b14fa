/*
 * Converts PraDACImporti to PraDTOImporti and back, one at a time or as arrays and lists. Each
 * collection method maps its elements through the single-object toDTO or toDAC, so results keep
 * input order and length, and a null element becomes null. toDTO returns the CdtMapper proxy when
 * there is one; otherwise it copies fields, turns fgcalcolo and the user ids into lightweight DTOs
 * and finishes with resolveToString. toDAC fills the object from CdtMapper.lookup, resolves
 * fgcalcolo back to RepDACDocument and user ids to Long, and ends with resolveCountUpd;
 * copyFieldsFromDtoToDac does the same on a caller-supplied object.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.PraDTOImporti;
import it.saga.library.repository.RepDACDocument;
import it.saga.pubblici.pratiche.PraDACImporti;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class PraImportiMapperImpl extends PraImportiMapper {

    /**
     * Both mappers are fetched from the MapStruct factory when the instance is built and are
     * shared by every conversion method.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

    @Override
    public PraDTOImporti toDTO(PraDACImporti dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        PraDTOImporti praDTOImporti = new PraDTOImporti();

        // When resolveProxy returns a non-null object, that object is the result and nothing below
        // copies into the fresh DTO.
        PraDTOImporti target = (PraDTOImporti)this.cdtMapper.resolveProxy(praDTOImporti, dac);
        if( target != null ) return target;

        praDTOImporti.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        praDTOImporti.setCRUD( dac.getCRUD() );
        praDTOImporti.setPkid( dac.getPkid() );
        praDTOImporti.setDataIns( dac.getDataIns() );
        praDTOImporti.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        praDTOImporti.setDataUpd( dac.getDataUpd() );
        praDTOImporti.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        praDTOImporti.setCountUpd( dac.getCountUpd() );
        // Only a lightweight key DTO for the fgcalcolo document is carried over; toDAC restores it
        // as a RepDACDocument through resolve.
        praDTOImporti.setFgcalcolo( CdtMapper.toCdtDTOPkLite( dac.getFgcalcolo() ) );
        praDTOImporti.setAppPrefix( dac.getAppPrefix() );
        praDTOImporti.setDinival( dac.getDinival() );
        praDTOImporti.setDfinval( dac.getDfinval() );
        praDTOImporti.setTardesc( dac.getTardesc() );
        praDTOImporti.setNote( dac.getNote() );
        praDTOImporti.setApplicazione( dac.getApplicazione() );
        praDTOImporti.setCodiceTrasco( dac.getCodiceTrasco() );

        // This is called only after every setter above, so it works on the completed DTO.
        CdtMapper.resolveToString( praDTOImporti, dac );

        return praDTOImporti;
    }

    @Override
    public PraDTOImporti[] toDTO(PraDACImporti[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // The array has the same length as the input; for example, two sources with the second
        // null give [dto, null].
        PraDTOImporti[] praDTOImportiTmp = new PraDTOImporti[dacs.length];
        
        // This runs once per batch, before the loop, with the empty target and the full source
        // array.
        cdtMapper.loadUserLogCache(praDTOImportiTmp, dacs);
        
        int i = 0;
        for ( PraDACImporti praDACImporti : dacs ) {
            praDTOImportiTmp[i] = toDTO(praDACImporti);
            i++;
        }

        return praDTOImportiTmp;
    }

    @Override
    public List<PraDTOImporti> toDTO(List<PraDACImporti> dacs) throws WebException  {
        if ( dacs == null ) {
            return null;
        }

        // The list is presized to the source count, and elements are appended in source order.
        List<PraDTOImporti> list = new ArrayList<>( dacs.size() );
        
        cdtMapper.loadUserLogCache(list, dacs);
        
        for ( PraDACImporti praDACImporti : dacs ) {
            list.add( toDTO( praDACImporti ) );
        }

        return list;
    }

    @Override
    public List<PraDTOImporti> toDTOList(PraDACImporti[] dacs) throws WebException  {
        if ( dacs == null ) {
            return null;
        }

        List<PraDTOImporti> list = new ArrayList<>( dacs.length );
        
        cdtMapper.loadUserLogCache(list, dacs);
        
        for ( PraDACImporti praDACImporti : dacs ) {
            list.add( toDTO( praDACImporti ) );
        }

        return list;
    }

    @Override
    public PraDTOImporti[] toDTOArray(List<PraDACImporti> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // The size is taken once from dacs.size(), and the counter i places each result at its
        // source position.
        PraDTOImporti[] praDTOImportiTmp = new PraDTOImporti[dacs.size()];
        
        cdtMapper.loadUserLogCache(praDTOImportiTmp, dacs);
        
        int i = 0;
        for ( PraDACImporti praDACImporti : dacs ) {
            praDTOImportiTmp[i] = toDTO(praDACImporti);
            i++;
        }

        return praDTOImportiTmp;
    }

    @Override
    public PraDACImporti toDAC(PraDTOImporti dto) throws WebException  {
        if ( dto == null ) {
            return null;
        }

        // The returned instance comes from lookup and not from a constructor; every setter below
        // writes into it.
        PraDACImporti praDACImporti =  (PraDACImporti)cdtMapper.lookup(dto, PraDACImporti.class);
        // This runs before the explicit setters, so they override anything it sets on the same
        // properties.
        cdtMapper.resolveFakeProxy(dto, praDACImporti);

        praDACImporti.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        praDACImporti.setPkid( dto.getPkid() );
        praDACImporti.setCRUD( dto.getCRUD() );
        praDACImporti.setDataIns( dto.getDataIns() );
        praDACImporti.setDataUpd( dto.getDataUpd() );
        praDACImporti.setIdUtenteIns( (Long) cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        praDACImporti.setIdUtenteUpd( (Long) cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        praDACImporti.setCountUpd( dto.getCountUpd() );
        // The cast follows from resolve's declared return type; the class argument selects
        // RepDACDocument as the target.
        praDACImporti.setFgcalcolo( (RepDACDocument) cdtMapper.resolve( dto.getFgcalcolo(), RepDACDocument.class ) );
        praDACImporti.setAppPrefix( dto.getAppPrefix() );
        praDACImporti.setDinival( dto.getDinival() );
        praDACImporti.setDfinval( dto.getDfinval() );
        praDACImporti.setTardesc( dto.getTardesc() );
        praDACImporti.setNote( dto.getNote() );
        praDACImporti.setApplicazione( dto.getApplicazione() );
        praDACImporti.setCodiceTrasco( dto.getCodiceTrasco() );

        // This runs after countUpd is copied, so whatever it changes there survives.
        CdtMapper.resolveCountUpd( dto, praDACImporti);

        return praDACImporti;
    }

    @Override
    public PraDACImporti[] toDAC(PraDTOImporti[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // Here there is no loadUserLogCache step before the loop; each element goes straight to
        // toDAC, and null elements remain null.
        PraDACImporti[] praDACImportiTmp = new PraDACImporti[dtos.length];

        int i = 0;
        for ( PraDTOImporti praDTOImporti : dtos ) {
            praDACImportiTmp[i] = toDAC(praDTOImporti);
            i++;
        }

        return praDACImportiTmp;
    }

    @Override
    public List<PraDACImporti> toDAC(List<PraDTOImporti> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<PraDACImporti> list = new ArrayList<>( dtos.size() );
        for ( PraDTOImporti praDTOImporti : dtos ) {
            list.add( toDAC( praDTOImporti ) );
        }

        return list;
    }

    @Override
    public List<PraDACImporti> toDACList(PraDTOImporti[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<PraDACImporti> list = new ArrayList<>( dtos.length );
        for ( PraDTOImporti praDTOImporti : dtos ) {
            list.add( toDAC( praDTOImporti ) );
        }

        return list;
    }

    @Override
    public PraDACImporti[] toDACArray(List<PraDTOImporti> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        PraDACImporti[] praDACImportiTmp = new PraDACImporti[dtos.size()];

        int i = 0;
        for ( PraDTOImporti praDTOImporti : dtos ) {
            praDACImportiTmp[i] = toDAC(praDTOImporti);
            i++;
        }

        return praDACImportiTmp;
    }

    /**
     * Writes into the given dac and returns it; a null dto yields null and leaves dac unchanged,
     * and a null dac with a non-null dto fails at the first setter.
     */
    @Override
    public PraDACImporti copyFieldsFromDtoToDac(PraDTOImporti dto, PraDACImporti dac) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Unlike toDAC, there is no lookup here; the caller's object is the target.
        cdtMapper.resolveFakeProxy(dto, dac);

        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( (Long) cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( (Long) cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setFgcalcolo( (RepDACDocument) cdtMapper.resolve( dto.getFgcalcolo(), RepDACDocument.class ) );
        dac.setAppPrefix( dto.getAppPrefix() );
        dac.setDinival( dto.getDinival() );
        dac.setDfinval( dto.getDfinval() );
        dac.setTardesc( dto.getTardesc() );
        dac.setNote( dto.getNote() );
        dac.setApplicazione( dto.getApplicazione() );
        dac.setCodiceTrasco( dto.getCodiceTrasco() );

        // This is the last step, after the plain countUpd copy, as in toDAC.
        CdtMapper.resolveCountUpd( dto, dac);
        
        return dac;
    }
}
