package app.trips2; // The contents DAO as ContentsDatabase hands it out; ContentsDaoImpl is the generated one

public interface ContentsDao {
}
